/*
 * Loads flight data, nearby points of interest and a music list from FlightPoiRepository, and puts
 * each successful result into its own LiveData. Each load method starts a coroutine in
 * viewModelScope, so requests are cancelled when the ViewModel is cleared. Results are set on the
 * main thread, and the methods can be called in any order.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flight.bean.AirplaneConfig
import app.path.FlightPoiRepository
import com.esri.arcgisruntime.geometry.Point
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.fly.FlightAroundPoiBean
import com.bratetra.galnenia.bean.fly.MusicListBean
import com.bratetra.galnenia.network.Result
import com.ss.android.socialbase.downloader.logger.Logger
import kotlinx.coroutines.launch

class FlightViewModel : BaseViewModel<String>() {

    private val repository = FlightPoiRepository()

    var musicList = MutableLiveData<List<MusicListBean>>()

    var aroundPoi = MutableLiveData<FlightAroundPoiBean>()

    var stateLive = MutableLiveData<AirplaneConfig>()


    fun loadDetail(id: String) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.id = id
            val result = repository.fetchFlightData(body)
            if (result is Result.Success) {
                stateLive.value = result.data
            } else if (result is Result.Error) {
                // On error nothing is posted to stateLive. Only loadingLiveData is set to true, so
                // observers keep the previous state.
                loadingLiveData.value = true
            }
        }
    }

    fun loadAroundPoi(point: Point) {
        viewModelScope.launch {
            // The coordinate is sent as "x,y" with no spaces, so a point at x 120.5, y 30.2
            // becomes "120.5,30.2".
            var coordinate = "${point.x},${point.y}"
            val body = CommonRequestBody()
            body.coordinate = coordinate
            val result = repository.fetchAroundPoi(body)
            if (result is Result.Success) {
                aroundPoi.value = result.data
            } else if (result is Result.Error) {
                // Failures here are only logged, and neither aroundPoi nor loadingLiveData
                // changes.
                Logger.e(result.exception.message)
            }
        }
    }

    fun loadMusicList() {
        viewModelScope.launch {
            val result = repository.fetchMusicList()
            if (result is Result.Success) {
                musicList.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }
}
