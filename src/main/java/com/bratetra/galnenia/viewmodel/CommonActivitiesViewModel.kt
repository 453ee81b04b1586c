/*
 * Fetches activity data through ActivityPoiService inside viewModelScope coroutines and publishes
 * it to LiveData, attaching UserSession.userId to each request. loadActivities fills
 * activitiesLiveData, and loadActivityHome fills homeLiveData. loadActivityPage pages POIs into
 * the inherited list using the inherited page counter. Errors are handled differently in each
 * method: the activity list falls back to an empty list, the home load sets loadingState and shows
 * a toast, and the page load rolls back the page number and sets loadingState.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.UserSession
import app.poi.ActivityPoiService
import app.util.ToastHelper
import com.bratetra.common.base.BaseViewModel
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common_activities.CommonActivitiesBean
import com.bratetra.galnenia.bean.common_activities.CommonActivitiesHomeBean
import com.bratetra.galnenia.bean.poi.PoiBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class CommonActivitiesViewModel : BaseViewModel<PoiBean?>() {

    private var repository = ActivityPoiService()

    //活动poi集合
    var activitiesLiveData = MutableLiveData<MutableList<CommonActivitiesBean>>()

    //首页活动数据
    var homeLiveData = MutableLiveData<CommonActivitiesHomeBean>()

    //获取所有poi集合
    fun loadActivities() {
        viewModelScope.launch {
            val requestBody = CommonRequestBody()
            requestBody.userId=UserSession.userId
            when (val result: Result<List<CommonActivitiesBean>> =
                repository.getActivityList(requestBody)) {
                is Result.Success -> {
                    activitiesLiveData.value = result.data.toMutableList()
                }

                is Result.Error -> {
                    // On failure, observers receive an empty list instead of keeping the previous
                    // one, so a failed reload clears the displayed activities.
                    activitiesLiveData.value = mutableListOf()
                }
            }
        }
    }

    //首页活动数据
    fun loadActivityHome(id: String) {
        viewModelScope.launch {
            val commonRequestBody = CommonRequestBody().apply {
                this.userId=UserSession.userId
                this.id=id }
            when (val result: Result<CommonActivitiesHomeBean> =
                repository.getActivityHome(commonRequestBody)) {
                is Result.Success -> {
                    homeLiveData.value = result.data
                }

                is Result.Error -> {
                    loadingState.value = true
                    // Besides setting loadingState, this shows the exception message in a toast.
                    ToastHelper.show(result.exception.message)
                }
            }
        }
    }



    fun loadActivityPage(
        isRefresh: Boolean = false,
        commonRequestBody: CommonRequestBody
    ) {
        viewModelScope.launch {
            if (isRefresh) {
                page = 1
            } else {
                page += 1
            }
            // Writes into the caller's request body, overwriting any pn, ps and userId it carried,
            // and the caller's object keeps these values afterwards.
            commonRequestBody.pn = page
            commonRequestBody.ps =50
            commonRequestBody.userId=UserSession.userId
            when (val result = repository.getPoiPage(commonRequestBody)) {
                is Result.Success ->{
                    val pageData = result.data.items
                    hasMoreLiveData.value=result.data.lastPage
                    updateList(isRefresh, pageData)
                }

                is Result.Error -> {
                    // A failed load-more restores page, for example from 4 back to 3, while a
                    // failed refresh leaves page at 1.
                    if (!isRefresh) {
                        page -= 1
                    }
                    loadingState.value=true
                }
            }
        }
    }
}
