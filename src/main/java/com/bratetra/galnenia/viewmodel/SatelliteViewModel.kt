/*
 * Loads the satellite list and a one-day set of orbit points for one satellite from
 * SatelliteRepository. Data goes to satelliteListResponse or orbitList, and any failure's message
 * goes to the shared errorMessage. Each call runs on its own in viewModelScope.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratetra.galnenia.bean.satellite.SatelliteListRequestBody
import com.bratetra.galnenia.bean.satellite.SatelliteListResponseBean
import com.bratetra.galnenia.bean.satellite.TGOrbitBean
import com.bratetra.galnenia.bean.satellite.TGRequestBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch
import app.poi.SatelliteRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SatelliteViewModel : ViewModel() {
    private var repository: SatelliteRepository = SatelliteRepository()

    var errorMessage = MutableLiveData<String>()

    var satelliteListResponse = MutableLiveData<SatelliteListResponseBean>()

    var orbitList = MutableLiveData<List<TGOrbitBean>>()

    fun loadSatelliteList() {
        viewModelScope.launch {
            val res = repository.getSatelliteList(SatelliteListRequestBody())
            if (res is Result.Success) {
                satelliteListResponse.value = res.data
            } else if (res is Result.Error) {
                errorMessage.value = res.exception.message
            }
        }
    }

    /**
     * Both TLE lines are passed through unchanged, and null is allowed.
     */
    fun loadOrbits(
        tleLineOne: String?,
        tleLineTwo: String?,
    ) {
        viewModelScope.launch {
            val requestBean = TGRequestBean()
            requestBean.tleLineOne = tleLineOne
            requestBean.tleLineTwo = tleLineTwo

            // The window runs from midnight today to midnight tomorrow, in the device's default
            // time zone and locale. For a call at 15:30, the start is that day's 00:00:00 and the
            // end the next day's 00:00:00, whatever the current time.
            requestBean.startTime = SimpleDateFormat("yyyy-MM-dd 00:00:00").format(Date())
            val afterCalendar = Calendar.getInstance()
            afterCalendar.add(Calendar.DAY_OF_YEAR, 1)
            requestBean.endTime = SimpleDateFormat("yyyy-MM-dd 00:00:00").format(afterCalendar.time)
            requestBean.step = 60

            val res = repository.getTgOrbits(requestBean)
            if (res is Result.Success) {
                orbitList.value = res.data
            } else if (res is Result.Error) {
                errorMessage.value = res.exception.message
            }
        }
    }
}
