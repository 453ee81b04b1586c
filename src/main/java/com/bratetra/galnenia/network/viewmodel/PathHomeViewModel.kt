/*
 * Drives the path and route-cooperation screens by calling remote path services and posting each
 * outcome to a LiveData field that the UI observes. Nearly every public method follows the same
 * pattern: it launches a coroutine in viewModelScope, builds a request body, awaits a Result from
 * PathRepository or AppRemoteService, and on Success writes the data to one dedicated field; on
 * Error it sets loadingLiveData to true. The two paged loaders share the pageNum counter and hand
 * items to applyResult. fetchPathList is the exception: it enqueues a Retrofit call and receives
 * the records through PathListCallback.
 */
package com.bratetra.galnenia.network.viewmodel

import android.location.Location

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import api.ApiClient

import app.bean.LocationRecord
import app.cache.RecordStore
import app.common.UserSession
import app.flight.model.RouteTrackRecord
import app.path.PathRepository
import app.poi.AppRemoteService
import app.util.ToastHelper

import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathInviteBean
import com.bratetra.galnenia.bean.path.PathInviteLocalBean
import com.bratetra.galnenia.bean.path.PathInviteRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.bean.path.PathRecommendBean
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathStatusBean
import com.bratetra.galnenia.network.Result

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The type argument PathInviteBean is the base view model's item type; both paged loaders pass
 * their result items to applyResult.
 */
class PathHomeViewModel : BaseViewModel<PathInviteBean>() {

    /**
     * Backs every call except saveCoordinate, which goes through secondaryService.
     */
    private val service = PathRepository()
    var recommendList = MutableLiveData<List<PathRecommendBean>>()
    var pathDetail = MutableLiveData<PathDetailBean>()
    var detailList = MutableLiveData<List<PathDetailBean>>()
    var invite = MutableLiveData<PathInviteBean>()

    /**
     * 完成合作任务
     *
     * @param inviteId
     */
    fun endInvite(inviteId: String) {
        // Marks the invite as finished by the leader: inviteStatus 1 together with
        // leaderCooperateEnd true, sent with the current session user.
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                this.inviteId = inviteId
                this.inviteStatus = 1
                this.leaderCooperateEnd = true
                this.userId = UserSession.userId
            }
            val result = service.submitBody(body)
            if (result is Result.Success) {
                // The local path results, path records and session path cache are cleared before
                // inviteFlag is posted, so observers reacting to the flag already see empty
                // caches.
                RecordStore.clearPathResults()
                RecordStore.clearPathRecords()
                UserSession.clearPathCache()
                inviteFlag.value = result.data
            } else if (result is Result.Error) {
                // Unlike the other methods, a failure here also shows the exception message as a
                // toast before raising loadingLiveData.
                ToastHelper.show(result.exception.message)
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 获取路径合作状态
     *
     */
    fun checkCooperateStatus() {
        viewModelScope.launch {
            val result = service.loadStatus()
            if (result is Result.Success) {
                // True only when the status carries a routeCooperateId; null data collapses to
                // false through the safe call.
                cooperateStatus.value = result.data?.routeCooperateId != null
            } else if (result is Result.Error) {
                loadingLiveData.value = true
                // A failed request still posts false, so observers of cooperateStatus receive a
                // value on both outcomes.
                cooperateStatus.value = false
            }
        }
    }

    /**
     * 获取路径合作验证信息
     */
    fun loadCooperateState() {
        viewModelScope.launch {
            // Sent with no fields set; the request depends only on what the service adds.
            val body = CommonRequestBody()
            val result = service.validatePathBody(body)
            if (result is Result.Success) {
                cooperateState.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 获取路径合作是否结束
     * @param cooperateId
     */
    fun loadRouteEnabled(cooperateId: String) {
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                id = cooperateId
            }
            // The Boolean returned for this cooperation id is posted to routeEnabled unchanged.
            val result = service.submitCommonBody(body)
            if (result is Result.Success) {
                routeEnabled.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 创建新的轨迹信息
     */
    fun startNewRoute(body: PathNewRoutePlayBean) {
        viewModelScope.launch {
            // Posts only the service's Boolean to trackFlag; sendNewRoutePlay sends the same bean
            // type but gets a bean back.
            val result = service.saveRoutePlay(body)
            if (result is Result.Success) {
                trackFlag.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 更新路线坐标信息
     *
     * @param location
     */
    fun updateCoordinate(location: Location) {
        val body = CommonRequestBody()
        // The coordinate string puts longitude first, then latitude: longitude 116.4 and latitude
        // 39.9 give "116.4,39.9".
        body.coordinate = location.longitude.toString() + "," +
                location.latitude.toString()
        // Returns at once; the upload runs in the coroutine started by saveCoordinate, and its
        // outcome appears in routeSaved.
        saveCoordinate(body)
    }


    /**
     * 加入协作路线
     * @param cooperateId 协作路线Id
     */
    fun joinCooperate(cooperateId: String) {
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                id = cooperateId
                userId = UserSession.userId
            }
            val result = service.sendCommonRequest(body)
            if (result is Result.Success) {
                // Shares cooperateState with loadCooperateState, so an observer cannot tell which
                // of the two calls produced a value.
                cooperateState.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }

    }

    /**
     * 获取路径展示状态下的详情信息
     * @param routeCooperateIds 协作路径列表
     */
    fun fetchRouteCooperate(routeCooperateIds: String) {
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                id = routeCooperateIds
            }
            // Same request as fetchRouteCooperateToJoin; only the target LiveData differs.
            val result = service.getRouteCooperate(body)
            if (result is Result.Success) {
                routeCooperate.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 获取路径展示状态下的详情信息
     * @param routeCooperateIds 协作路径列表
     */
    fun fetchRouteCooperateToJoin(routeCooperateIds: String) {
        // This sends the same request as fetchRouteCooperate but posts to routeCooperateToJoin, so
        // two results can be held without one overwriting the other.
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                id = routeCooperateIds
            }
            val result = service.getRouteCooperate(body)
            if (result is Result.Success) {
                routeCooperateToJoin.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }


    /**
     * 获取邀请路线任务
     * @param id 邀请路线编码
     */
    fun fetchInvite(id: String) {
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                this.id = id
            }

            val result = service.loadInvite(body)
            if (result is Result.Success) {
                invite.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 获取邀请路线任务
     */
    fun loadRouteList(isRefresh: Boolean = false) {
        viewModelScope.launch {
            // A refresh restarts at page 1; any other call moves to the next page before the
            // request, e.g. pageNum 2 asks for page 3.
            if (isRefresh) {
                pageNum = 1
            } else {
                pageNum++
            }
            val body = CommonRequestBody().apply {
                ps = pageSize
                pn = pageNum
                userId = UserSession.userId
            }
            val result = service.getPathInviteList(body)
            if (result is Result.Success) {
                applyResult(isRefresh, result.data!!.items)
                // Posts the server's lastPage flag so the UI can stop asking for more pages.
                emptyLiveData.value = result.data!!.lastPage
            } else if (result is Result.Error) {
                // Undoes the pre-request increment so the next load asks for the same page again,
                // e.g. 3 falls back to 2; a refresh leaves pageNum at 1.
                if (!isRefresh) {
                    pageNum--
                }
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 使用坐标进行数据查询
     */
    fun searchDetailByCoordinate(coordinateStr: String) {
        viewModelScope.launch {
            // This query takes a RouteTrackRecord carrying only the coordinate string, not a
            // CommonRequestBody.
            val record = RouteTrackRecord().apply {
                coordinate = coordinateStr
            }
            val result = service.getPathDetailList(record)
            if (result is Result.Success) {
                detailList.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 获取路径片段信息
     *
     */
    fun loadPathDetail(routeId: String) {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.id = routeId
            // The route id goes in the common id field; the single detail is posted to pathDetail,
            // while list results go to detailList.
            val result = service.pathDetailPath(body)
            if (result is Result.Success) {
                pathDetail.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 获取推荐的路线列表
     */
    fun fetchRecommendList() {
        viewModelScope.launch {
            val result = service.loadRecommendList()
            if (result is Result.Success) {
                recommendList.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 获取邀请路线任务
     */
    fun loadPathPage(isRefresh: Boolean = false) {
        // Same paging rules as loadRouteList against a different endpoint; both update the one
        // pageNum counter, so mixing the two calls moves each other's page position.
        viewModelScope.launch {
            if (isRefresh) {
                pageNum = 1
            } else {
                pageNum++
            }
            val body = CommonRequestBody().apply {
                ps = pageSize
                pn = pageNum
                userId = UserSession.userId
            }
            val result = service.loadInvitePage(body)
            if (result is Result.Success) {
                applyResult(isRefresh, result.data!!.items)
                emptyLiveData.value = result.data!!.lastPage
            } else if (result is Result.Error) {
                if (!isRefresh) {
                    pageNum--
                }
                loadingLiveData.value = true
            }
        }
    }

    /**
     * Written only by endInvite with the result of ending the invite.
     */
    var inviteFlag = MutableLiveData<Boolean>()
    fun fetchPathList(url: String, route: PathInviteBean) {
        viewModelScope.launch {
            // enqueue is asynchronous, so the launched coroutine only starts the call; the
            // response reaches PathListCallback, which Retrofit on Android invokes on the main
            // thread, where setting value is allowed.
            ApiClient.getApi().getLocationRecords(url).enqueue(PathListCallback(this@PathHomeViewModel, route))
        }

    }

    /**
     * A nested, not inner, class, so it holds the view model explicitly and keeps the route so the
     * records can be paired with it.
     */
    class PathListCallback(
        private val model: PathHomeViewModel,
        private val route: PathInviteBean
    ) : Callback<List<LocationRecord>?> {
        override fun onResponse(
            call: Call<List<LocationRecord>?>,
            response: Response<List<LocationRecord>?>
        ) {
            // Any non-2xx response counts as a failure; for a successful one the body is stored
            // as-is in pathList, even when it is null.
            if (response.isSuccessful) {
                val bean = PathInviteLocalBean().apply {
                    this.route = this@PathListCallback.route
                    pathList = response.body()
                }
                // Observers of localInvite receive the route together with its fetched location
                // records in one value.
                model.localInvite.value = bean
            } else {
                model.loadingLiveData.value = true
            }
        }

        /**
         * Transport errors such as no network or a timeout end up here and, like HTTP errors, only
         * raise loadingLiveData.
         */
        override fun onFailure(call: Call<List<LocationRecord>?>, t: Throwable) {
            model.loadingLiveData.value = true
        }

    }

    /**
     * 上报坐标信息
     */
    fun saveCoordinate(body: CommonRequestBody) {
        viewModelScope.launch {
            // secondaryService is declared below, but property initializers run during
            // construction, so it is set before any method can be called.
            val result = secondaryService.bindDevice(body)
            if (result is Result.Success) {
                routeSaved.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    /**
     * Separate from service; saveCoordinate is the only method that uses it.
     */
    private val secondaryService = AppRemoteService()
    //    路径保存结果
    val routeSaved = MutableLiveData<Boolean>()
    var inviteRouteCooperate = MutableLiveData<PathInviteRouteCooperateBean>()
    var cooperateState = MutableLiveData<Boolean>()
    var routeCooperate = MutableLiveData<PathRouteCooperateBean>()
    var routeCooperateToJoin = MutableLiveData<PathRouteCooperateBean>()
    var routeStatus = MutableLiveData<PathStatusBean>()
    /**
     * Filled by fetchRouteStatusAlt, which sends the same status request as fetchRouteStatus, so
     * two observers can each receive their own result.
     */
    var routeStatusAlt = MutableLiveData<PathStatusBean>()
    var localInvite = MutableLiveData<PathInviteLocalBean>()
    var trackFlag = MutableLiveData<Boolean>()
    var cooperateStatus = MutableLiveData<Boolean>()
    var routeEnabled = MutableLiveData<Boolean>()
    var newRoutePlay = MutableLiveData<PathNewRoutePlayBean>()
    fun fetchRouteStatus() {
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                this.userId = UserSession.userId
            }
            // Only the session user id is sent; the status returned for that user goes to
            // routeStatus.
            val result = service.getPathStatus(body)
            if (result is Result.Success) {
                routeStatus.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    fun fetchRouteStatusAlt() {
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                this.userId = UserSession.userId
            }
            val result = service.getPathStatus(body)
            if (result is Result.Success) {
                routeStatusAlt.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    /**
     * needTrack is sent as retTrack and defaults to false; the result goes to
     * inviteRouteCooperate.
     */
    fun fetchRouteTrack(routeId: String, needTrack: Boolean = false) {
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                this.id = routeId
                this.retTrack = needTrack
            }
            val result = service.getInviteRouteCooperate(body)
            if (result is Result.Success) {
                inviteRouteCooperate.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }

    fun sendNewRoutePlay(body: PathNewRoutePlayBean) {
        viewModelScope.launch {
            // Unlike startNewRoute, the service answers with a PathNewRoutePlayBean, which is
            // posted to newRoutePlay.
            val result = service.fetchNewRoutePlay(body)
            if (result is Result.Success) {
                newRoutePlay.value = result.data
            } else if (result is Result.Error) {
                loadingLiveData.value = true
            }
        }
    }
}
