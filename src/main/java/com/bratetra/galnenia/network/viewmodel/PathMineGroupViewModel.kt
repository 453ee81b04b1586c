/*
 * Fetches a user's path play list, route verification flags and route cooperation details from
 * PathRepository. Each public method launches its own coroutine in viewModelScope, builds a
 * CommonRequestBody and publishes the result to a dedicated MutableLiveData. Paging state
 * (pageNum, pageSize) comes from BaseViewModel: it is advanced before a request and rolled back
 * when a load-more fails. Failures are signalled through loadingLiveData, except route
 * verification, which shows a toast. The launches are independent, so overlapping calls can finish
 * in any order, and whichever finishes last sets the LiveData value.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.UserSession
import app.path.PathRepository
import app.util.ToastHelper
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathInviteRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathPlayBean
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class PathMineGroupViewModel: BaseViewModel<PathPlayBean>() {

    private var repository = PathRepository()

    var playList = MutableLiveData<List<PathPlayBean>>()
    var inviteRoute = MutableLiveData<PathInviteRouteCooperateBean>()
    var cooperateRoute = MutableLiveData<PathRouteCooperateBean>()
    var cooperateRouteForNewRoute = MutableLiveData<PathRouteCooperateBean>()
    /**
     * Holds the flag returned by checkRouteStatus and keeps its previous value when that request
     * fails.
     */
    var actionResult = MutableLiveData<Boolean>()

    fun checkRouteStatus(routeId: String) {
        viewModelScope.launch {
            val req = CommonRequestBody()
            req.userId = UserSession.userId
            req.id = routeId
            // Only a Success writes actionResult; an Error shows a failure toast, and any other
            // Result kind is ignored.
            when (val result = repository.verifyPath(req)) {
                is Result.Success -> {
                    actionResult.value = result.data
                }
                is Result.Error -> {
                    ToastHelper.show("操作失败")
                }
                else -> {}
            }
        }
    }

    fun loadPlayList(isRefresh: Boolean, statusList: List<Int>) {
        viewModelScope.launch {
            // A refresh restarts at page 1. Otherwise the page number is advanced before the
            // request, for example from 2 to 3, so the request asks for the next page.
            if (isRefresh) {
                pageNum = 1
            } else {
                pageNum += 1
            }

            val req = CommonRequestBody()
            req.userId = UserSession.userId
            req.ps = pageSize
            req.pn = pageNum
            req.playStatusList = statusList

            when (val result = repository.loadPlayPage(req)) {
                is Result.Success -> {
                    // playList receives only this page's items, not an accumulated list;
                    // applyResult gets the same items together with isRefresh.
                    playList.value = result.data.items
                    applyResult(isRefresh, result.data.items)
                    // emptyLiveData carries the server's lastPage flag, not whether items is
                    // empty.
                    emptyLiveData.value = result.data.lastPage
                }
                is Result.Error -> {
                    // Undoing the increment makes the next call request the same page again; for
                    // example, a failed page 3 leaves pageNum at 2. A failed refresh leaves
                    // pageNum at 1.
                    if (!isRefresh) pageNum -= 1
                    loadingLiveData.value = true
                }
                else -> {}
            }
        }
    }

    fun loadCooperateRoute(id: String, retTrack: Boolean = false) {
        viewModelScope.launch {
            val req = CommonRequestBody()
            req.id = id
            // retTrack is passed through as given and defaults to false, like needTrack in
            // loadInviteRouteDetail.
            req.retTrack = retTrack
            when (val result = repository.getRouteCooperate(req)) {
                is Result.Success -> {
                    cooperateRoute.value = result.data
                }
                is Result.Error -> loadingLiveData.value = true
                else -> {}
            }
        }
    }

    /**
     * This sends the same request as loadCooperateRoute but posts to cooperateRouteForNewRoute, so two
     * routes can be held at once without one overwriting the other.
     */
    fun loadCooperateRouteForNewRoute(id: String, retTrack: Boolean = false) {
        viewModelScope.launch {
            val req = CommonRequestBody()
            req.id = id
            req.retTrack = retTrack
            when (val result = repository.getRouteCooperate(req)) {
                is Result.Success -> {
                    cooperateRouteForNewRoute.value = result.data
                }
                is Result.Error -> loadingLiveData.value = true
                else -> {}
            }
        }
    }

    fun loadInviteRouteDetail(routeId: String, needTrack: Boolean = false) {
        viewModelScope.launch {
            val req = CommonRequestBody()
            req.id = routeId
            req.retTrack = needTrack
            when (val result = repository.getInviteRouteCooperate(req)) {
                is Result.Success -> {
                    inviteRoute.value = result.data
                }
                is Result.Error -> loadingLiveData.value = true
                else -> {}
            }
        }
    }
}
