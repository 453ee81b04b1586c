package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratetra.common.base.BaseViewModel
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch
import app.poi.PoiRepository
import app.common.UserSession

class PoiViewModel : BaseViewModel() {
    private var poiService = PoiRepository()

    /**
     * Refresh restarts at page 1. Otherwise the page counter advances before the request, so after
     * a refresh two more calls ask for pages 2 and 3, 50 items each.
     */
    fun loadPageFromQuery(isRefresh: Boolean) {
        viewModelScope.launch {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val requestBody = CommonRequestBody()
            requestBody.pn = page
            requestBody.ps = 50
            // The user id is read on every call, so a session change applies from the next page
            // on.
            requestBody.userId = UserSession.currentUserId()
            val res = poiService.queryPoiPage(requestBody)
            if (res is Result.Success) {
                val items = res.data.items
                hasMoreLiveData.value = res.data.lastPage
                updateList(isRefresh, items)
            } else if (res is Result.Error) {
                loadingState.value = true
            }
        }
    }

    /**
     * Same paging as loadPageFromQuery but fetched through loadPoiPage. The three loaders share
     * one page property, so mixing them continues a single sequence.
     */
    fun loadPageFromLoad(isRefresh: Boolean) {
        viewModelScope.launch {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val requestBody = CommonRequestBody()
            requestBody.pn = page
            requestBody.ps = 50
            requestBody.userId = UserSession.currentUserId()
            val res = poiService.loadPoiPage(requestBody)
            if (res is Result.Success) {
                val items = res.data.items
                hasMoreLiveData.value = res.data.lastPage
                updateList(isRefresh, items)
            } else if (res is Result.Error) {
                loadingState.value = true
            }
        }
    }


    /**
     * Same paging again, fetched through loadPoiPage2.
     */
    fun loadPageFromLoad2(isRefresh: Boolean) {
        viewModelScope.launch {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val requestBody = CommonRequestBody()
            requestBody.pn = page
            requestBody.ps = 50
            requestBody.userId = UserSession.currentUserId()
            val res = poiService.loadPoiPage2(requestBody)
            if (res is Result.Success) {
                val items = res.data.items
                hasMoreLiveData.value = res.data.lastPage
                updateList(isRefresh, items)
            } else if (res is Result.Error) {
                loadingState.value = true
            }
        }
    }
}
