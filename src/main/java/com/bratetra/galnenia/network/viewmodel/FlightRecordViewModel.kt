/*
 * Wraps flight-record create, update, delete, detail and paged-list calls, each run in
 * viewModelScope against GalneNiaApi and published to its own LiveData. Each call suspends until a
 * Result comes back. On Success the payload goes to addResult, updateResult, deleteResult or
 * detailResult; any failure leaves those untouched and sets the inherited loadingLiveData to true.
 * Paging keeps its position in the inherited pageNum and pageSize, so loadRecords is called with
 * isRefresh = true to start from page 1 and without it to fetch the next page.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flight.bean.FlightRecord
import app.flight.model.FlightRecordPageQuery
import app.flight.model.FlightRecordResult
import app.flight.model.FlightSegmentRequest
import app.path.GalneNiaApi
import app.util.MediaUtil
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class FlightRecordViewModel : BaseViewModel<FlightRecord>() {
    private val repository = GalneNiaApi()
    var addResult = MutableLiveData<FlightRecord>()
    var updateResult = MutableLiveData<FlightRecord>()
    var deleteResult = MutableLiveData<Boolean>()
    var detailResult = MutableLiveData<FlightRecord>()

    fun addRecord(requestBody: FlightSegmentRequest) {
        viewModelScope.launch {
            val result = repository.createFlightRecord(requestBody)
            when (result) {
                is Result.Success -> {
                    // 处理成功
                    addResult.value = result.data
                }

                is Result.Error -> {
                    // 处理错误
                    loadingLiveData.value = true
                }
            }
        }
    }

    fun updateRecord(requestBody: FlightRecordResult) {
        viewModelScope.launch {
            val result = repository.updateFlightRecord(requestBody)
            when (result) {
                is Result.Success -> {
                    // 处理成功
                    updateResult.value = result.data
                }

                is Result.Error -> {
                    // 处理错误
                    loadingLiveData.value = true
                }
            }
        }
    }

    fun deleteRecord(id: Long) {
        viewModelScope.launch {
            // Only flightRecordId is set on the query, and loadDetail sends the same shape.
            val body = FlightRecordPageQuery()
            body.flightRecordId = id
            val result = repository.removeFlightRecord(body)
            when (result) {
                is Result.Success -> {
                    deleteResult.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }
        }
    }

    fun loadDetail(id: Long) {
        viewModelScope.launch {
            val body = FlightRecordPageQuery()
            body.flightRecordId = id
            val result = repository.getFlightRecordDetail(body)
            when (result) {
                is Result.Success -> {
                    detailResult.value = result.data
                }

                else -> {
                    loadingLiveData.value = true
                }
            }
        }
    }


    /**
     * sortType defaults to 2 and is copied unchanged into the query, and the page size comes from
     * the inherited pageSize.
     */
    fun loadRecords(isRefresh: Boolean = false, sortType: Int = 2) {
        viewModelScope.launch {
            // Refresh restarts at page 1; otherwise the page number advances before the request,
            // and steps back if this load fails. Example: a refresh followed by two loads
            // requests pages 1, 2, 3.
            if (isRefresh) {
                pageNum = 1
            } else {
                pageNum++
            }
            val param = FlightRecordPageQuery()
            param.sortType = sortType
            param.ps = pageSize
            param.pn = pageNum
            val result = repository.getFlightRecordPage(param)
            "list:${result?.let { MediaUtil.INSTANCE.toJson(it) }}"
            when (result) {
                is Result.Success -> {
                    val data = result.data
                    // The refresh flag is passed along with the items, and lastPage is then
                    // published to emptyLiveData.
                    applyResult(isRefresh, data.items)
                    emptyLiveData.value = data.lastPage
                }

                is Result.Error -> {
                    // 处理错误
                    if (!isRefresh) {
                        pageNum--
                    }
                    loadingLiveData.value = true
                }
            }
        }
    }


}
