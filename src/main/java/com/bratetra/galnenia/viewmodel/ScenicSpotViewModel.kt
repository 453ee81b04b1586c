/*
 * Fetches a travel area's detail, a single scenic spot, or a sorted page of spots through one
 * TravelApi, each in a viewModelScope coroutine that publishes its result to LiveData. The list
 * path reads the inherited page into the request and hands the returned items to updateList.
 * Failures set errorMessage for area detail, and loadingState to true for the other two calls.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.UserSession
import app.poi.TravelApi
import com.bratetra.common.base.BaseViewModel
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.travel.ScenicSpotBean
import com.bratetra.galnenia.bean.travel.TravelAreaDetailBean
import com.bratetra.galnenia.bean.travel.TravelRequestBody
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch
import app.log.DebugLog

/**
 * Besides its own LiveData, list paging state (page, hasMoreLiveData, loadingState) comes from
 * BaseViewModel.
 */
class ScenicSpotViewModel : BaseViewModel<ScenicSpotBean>() {
    private var repository: TravelApi = TravelApi()
    var scenicSpot = MutableLiveData<ScenicSpotBean>()
    var travelAreaDetail = MutableLiveData<TravelAreaDetailBean>()
    var errorMessage = MutableLiveData<String>()

     /**
      * Sends the area id together with the current UserSession user id, so the request depends on
      * the session state at call time.
      */
     fun loadTravelAreaDetail(travelAreaId: String) {
        viewModelScope.launch {
            val body=CommonRequestBody()
            body.id=travelAreaId
            body.userId=UserSession.userId
            when(val result=repository.loadTravelAreaDetail(body)){
                is Result.Success ->{
                    travelAreaDetail.value=result.data
                }
                is Result.Error ->{
                    // Failures reach observers only as the exception's message text, and
                    // travelAreaDetail keeps whatever value it held before.
                    errorMessage.value=result.exception.message
                }
            }
        }
    }

    fun loadScenicSpot(scenicSpotId: String, coordinate: String?) {
        viewModelScope.launch {
            val body = TravelRequestBody()
            body.id = scenicSpotId
            body.coordinate = coordinate
            when (val result = repository.loadScenicSpot(body)) {
                is Result.Success -> {
                    scenicSpot.value = result.data
                }

                is Result.Error -> {
                    // A failed single-spot load is reported through the shared loadingState flag,
                    // not through errorMessage.
                    loadingState.value = true
                }

                else -> {}
            }
        }
    }

    fun loadScenicSpotList(travelAreaId: String, sort: Int, coordinate: String?) {
        viewModelScope.launch {
            val body = TravelRequestBody()
            body.travelAreaId = travelAreaId
            body.sortType = sort
            body.coordinate = coordinate
            // pn comes from BaseViewModel's page, so the caller's paging state decides which page
            // is requested; ps asks for up to 200 spots at once.
            body.pn = page
            body.ps = 200
            when (val result = repository.loadScenicSpotPage(body)) {
                is Result.Success -> {
                    // This local page shadows the inherited page counter, so inside this branch
                    // page means the response, not the requested page number.
                    val page = result.data
                    val items = page.items
                    // This is set before updateList, so the last-page flag is current when the
                    // items are applied.
                    hasMoreLiveData.value = page.lastPage

                    DebugLog.e("refreshOrLoad")
                    updateList(true,items)
                }

                is Result.Error -> {
                    loadingState.value = true
                }

                else -> {}
            }
        }
    }
}
