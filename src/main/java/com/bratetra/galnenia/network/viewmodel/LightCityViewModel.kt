/*
 * Fetches district detail with a FlightRecordPageQuery and puts the result into districtDetail. A
 * failure only sets loadingLiveData to true.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flight.model.FlightRecordPageQuery
import app.path.FlightDistrictRepository
import com.bratetra.galnenia.bean.fly.FlightDistrictDetailBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class LightCityViewModel : BaseViewModel<FlightDistrictDetailBean>() {

    private var repository = FlightDistrictRepository()

    var districtDetail = MutableLiveData<FlightDistrictDetailBean>()


    fun loadDistrict() {
        viewModelScope.launch {
            // The query is passed exactly as constructed, with no fields assigned here, so every
            // call sends the same request.
            val query = FlightRecordPageQuery()
            val result = repository.fetchDistrictDetail(query)
            if (result is Result.Success) {
                districtDetail.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }
}
