/*
 * Loads a user's path statistics for the current month, for the current year and as overall totals
 * from PathRepository, and puts each result into its own LiveData. Every request carries
 * UserSession.userId as it is when the method is called. The month and year strings come from
 * DateFormatter.formatNow. The four methods run independent coroutines in viewModelScope, and any
 * error sets loadingLiveData to true while the matching data LiveData keeps its previous value.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.UserSession
import app.path.PathRepository
import app.util.DateFormatter
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathStatBean
import com.bratetra.galnenia.bean.path.PathStatListBean
import com.bratetra.galnenia.bean.path.PathStatTotalBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class PathCenterViewModel : BaseViewModel<String>() {


    private var repository = PathRepository()

    var statTotal = MutableLiveData<PathStatTotalBean>()

    var monthStats = MutableLiveData<List<PathStatBean>>()

    var yearStats = MutableLiveData<List<PathStatBean>>()

    var statsByYear = MutableLiveData<List<PathStatBean>>()


    fun loadMonthStats() {
        // The month string uses the pattern "yyyy-MM" and is fixed when the method is called,
        // before the coroutine starts.
        var month = DateFormatter.formatNow("yyyy-MM")
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.userId = UserSession.userId
            body.month = month
            val result = repository.loadPathStatList(body)
            if (result is Result.Success) {
                // Only result.data.list is published, not the bean that wraps it.
                monthStats.value = result.data.list
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    fun loadYearStats() {
        viewModelScope.launch {
            var year = DateFormatter.formatNow("yyyy")
            val body = CommonRequestBody()
            body.userId = UserSession.userId
            body.year = year
            // yearStats and statsByYear use the same year string but come from different calls:
            // loadPathStatReport here and loadPathStatDetail in loadStatsByYear.
            val result = repository.loadPathStatReport(body)
            if (result is Result.Success) {
                yearStats.value = result.data.list
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    fun loadStatTotal() {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.userId = UserSession.userId
            // Unlike the other three requests, this one sets no month or year, only the user id.
            val result = repository.loadPathStatTotal(body)
            if (result is Result.Success) {
                statTotal.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    fun loadStatsByYear() {
        var year = DateFormatter.formatNow("yyyy")
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.userId = UserSession.userId
            body.year = year
            val result = repository.loadPathStatDetail(body)
            if (result is Result.Success) {
                statsByYear.value = result.data.list
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

}
