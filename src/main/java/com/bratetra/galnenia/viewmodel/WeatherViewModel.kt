/*
 * Fetches weather detail for a latitude and longitude pair plus an optional short zone id. It
 * posts the result to weatherDetail on success, or true to loadFailed on error.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.poi.WeatherApi
import com.bratetra.galnenia.bean.weather.WeatherDetailBean
import com.bratetra.galnenia.bean.weather.WeatherRequestBody
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WeatherViewModel : ViewModel() {
    var repository: WeatherApi = WeatherApi()
    var weatherDetail = MutableLiveData<WeatherDetailBean?>()
    var loadFailed = MutableLiveData<Boolean>()


    fun loadWeather(latitude:Double,longitude:Double,shortZone:String="") {
        // Runs on Dispatchers.IO, so results must go out through postValue, because
        // LiveData.setValue throws when called off the main thread.
        viewModelScope.launch (Dispatchers.IO){
            val body=WeatherRequestBody()
            body.lat=latitude
            body.lon=longitude
            body.shortZoneId=shortZone
            when(val result=repository.loadWeatherDetail(body)){
                is Result.Success->{
                    // postValue hands the value to the main thread asynchronously; if several
                    // posts land before dispatch, only the last one is delivered.
                    weatherDetail.postValue(result.data)
                }
                is Result.Error ->{
                    loadFailed.postValue(true)
                }
            }
        }
    }
}
