/*
 * Connects path detail screens to PathRepository and the Retrofit track download. Each public
 * method builds a CommonRequestBody or RouteTrackRecord, awaits a Result inside viewModelScope,
 * and publishes Success data to one dedicated MutableLiveData, so callers tell outcomes apart by
 * which field they observe. Most failures only set the inherited loadingLiveData to true, while
 * group creation shows a toast and a few flags receive false instead. Successful group creation
 * and route start clear the path results and records in RecordStore and UserSession's path cache
 * before posting, and route start then writes a fresh cache. Comment paging relies on the
 * inherited pageNum, pageSize, applyResult and emptyLiveData.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.bean.LocationRecord
import app.bean.PathResource
import app.cache.RecordStore
import app.common.UserSession
import app.flight.model.RouteTrackRecord
import app.path.PathRepository
import app.util.ToastHelper
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathCacheBean
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.path.PathCooperateCreateModel
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathNewRoutePlayBean
import com.bratetra.galnenia.bean.path.PathPlayBean
import com.bratetra.galnenia.bean.path.PathPointBean
import com.bratetra.galnenia.bean.path.PathResRequestBody
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The type argument PathCommentBean matches the comment items that loadCommentPage passes to the
 * inherited applyResult.
 */
class PathDetailViewModel : BaseViewModel<PathCommentBean>() {
    /**
     * Every suspend call below goes through this single repository instance; only loadRouteByUrl
     * bypasses it and calls ApiClient directly.
     */
    private val apiService = PathRepository()
    /**
     * These LiveData fields are vars, so assigning a new instance would leave existing observers
     * attached to the old object and they would never see later results.
     */
    var detailLiveData = MutableLiveData<PathDetailBean>()
    var commentListLiveData = MutableLiveData<List<PathCommentBean>>()
    var commentLiveData = MutableLiveData<PathCommentBean?>()
    var cooperateCreateLiveData = MutableLiveData<PathCooperateCreateModel>()
    var playLiveData = MutableLiveData<PathPlayBean>()
    var commentReplyLiveData = MutableLiveData<Boolean>()
    var leaderCooperateLiveData = MutableLiveData<PathRouteCooperateBean?>()
    var memberCooperateLiveData = MutableLiveData<PathRouteCooperateBean?>()
    var coverCooperateLiveData = MutableLiveData<PathRouteCooperateBean?>()
    var statusCooperateLiveData = MutableLiveData<PathRouteCooperateBean?>()
    var routeEndLiveData = MutableLiveData<Boolean>()
    var routeRemoveLiveData = MutableLiveData<Boolean>()
    var newRoutePlayLiveData = MutableLiveData<PathNewRoutePlayBean>()
    var cooperateStatusLiveData = MutableLiveData<Boolean>()
    var routeCooperateDetailLiveData = MutableLiveData<PathRouteCooperateBean?>()
    var routeCooperateRemoveLiveData = MutableLiveData<PathRouteCooperateBean?>()
    var routeJoinFlagLiveData = MutableLiveData<Boolean>()
    var routeDetailListLiveData = MutableLiveData<List<PathDetailBean>>()
    var trackListLiveData = MutableLiveData<List<LocationRecord>>()
    var resourceLiveData = MutableLiveData<PathResource>()
    var routeQuitLiveData = MutableLiveData<Boolean>()
    var routeStartLiveData = MutableLiveData<Boolean>()
    var routeStatusLiveData = MutableLiveData<Boolean>()
    var routeJoinLiveData = MutableLiveData<Boolean>()
    var routeFlagLiveData = MutableLiveData<Boolean>()

    /**
     * Creates a cooperate group for routeId and cover and reports it on statusCooperateLiveData.
     * createRouteWithCover, createRouteFromCover and createRouteAndNotify send the same request to
     * the same endpoint and differ only in the LiveData they fill.
     */
    fun createRoute(routeId: String? = null, cover: String? = null) {
        viewModelScope.launch {
            val reqCooperate = CommonRequestBody().apply {
                this.routeId = routeId
                this.cover = cover
            }
            val result = apiService.createCooperateGroup(reqCooperate)
            when (result) {
                is Result.Success -> {
                    // The caches are cleared before the value is set, because setValue notifies
                    // active observers synchronously and they must already see the emptied path
                    // state.
                    RecordStore.clearPathResults()
                    RecordStore.clearPathRecords()
                    UserSession.clearPathCache()
                    statusCooperateLiveData.value = result.data
                }

                is Result.Error -> {
                    // Failure only shows a toast with the exception message, so
                    // statusCooperateLiveData keeps its previous value and observers get no
                    // signal.
                    ToastHelper.show("创建失败:${result.exception.message}")
                }
            }

        }
    }

    /** 查询当前采集状态 */
    fun loadCooperateStatus() {
        viewModelScope.launch {
            val result = apiService.loadStatus()
            when (result) {
                is Result.Success -> {
                    val bean = result.data
                    // The flag is true only when the returned bean and its routeCooperateId are
                    // both non-null; a null bean therefore yields false.
                    routeFlagLiveData.value = bean?.routeCooperateId != null
                }

                is Result.Error -> {
                    // On failure the flag is still written as false, so an observer waiting on
                    // routeFlagLiveData always gets an answer.
                    loadingLiveData.value = true
                    routeFlagLiveData.value = false
                }

            }

        }
    }

    /**
     * Sends the id through submitCommonBody and publishes the Boolean reply on
     * cooperateStatusLiveData.
     */
    fun fetchCooperateById(cooperateId: String) {
        viewModelScope.launch {
            val req = CommonRequestBody().apply {
                this.id = cooperateId
            }
            val result = apiService.submitCommonBody(req)
            when (result) {
                is Result.Success -> {
                    cooperateStatusLiveData.value = result.data

                }

                is Result.Error -> {
                    // Like most methods below, an Error only raises loadingLiveData and leaves the
                    // method's own LiveData untouched.
                    loadingLiveData.value = true
                }
            }

        }
    }

    /**
     * Posts the comment through submitPathComment; the nullable result goes to commentLiveData as
     * is.
     */
    fun postComment(req: PathCommentBean) {
        viewModelScope.launch {
            val result = apiService.submitPathComment(req)
            when (result) {
                is Result.Success -> {
                    commentLiveData.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }

        }
    }

    /**
     * Saves through saveRoutePlay and reports on routeEndLiveData; uploadRoutePlay makes the
     * identical call but reports on routeRemoveLiveData.
     */
    fun addRoutePlay(body: PathNewRoutePlayBean) {
        viewModelScope.launch {
            val result = apiService.saveRoutePlay(body)
            when (result) {
                is Result.Success -> {
                    routeEndLiveData.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }

        }
    }

    /**
     * Sends routeCooperateId and the optional routeId through saveCooperateRoute and reports the
     * Boolean on routeJoinFlagLiveData.
     */
    fun loadRouteJoinFlag(routeCooperateId: String, routeId: String? = null) {
        viewModelScope.launch {
            val req = RouteTrackRecord().apply {
                this.routeCooperateId = routeCooperateId
                this.routeId = routeId
            }
            val result = apiService.saveCooperateRoute(req)
            when (result) {
                is Result.Success -> {
                    routeJoinFlagLiveData.value = result.data
                }

                is Result.Error -> {
                    // Failure is mapped to false rather than the loading signal, so
                    // routeJoinFlagLiveData receives a value in every outcome.
                    routeJoinFlagLiveData.value = false
                }
            }

        }
    }

    /**
     * Sends the id with the user id read from UserSession at call time and publishes the reply on
     * commentReplyLiveData.
     */
    fun joinCooperate(cooperateId: String) {
        viewModelScope.launch {
            val req = CommonRequestBody().apply {
                this.id = cooperateId
                this.userId = UserSession.userId
            }
            val result = apiService.sendCommonRequest(req)
            when (result) {

                is Result.Success -> {
                    commentReplyLiveData.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }

        }
    }

    /**
     * Same saveRoutePlay request as addRoutePlay; only the receiving LiveData differs.
     */
    fun uploadRoutePlay(body: PathNewRoutePlayBean) {
        viewModelScope.launch {
            val result = apiService.saveRoutePlay(body)
            when (result) {
                is Result.Success -> {
                    routeRemoveLiveData.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }

        }
    }

    /**
     * Passes the play body to fetchNewRoutePlay and publishes the returned PathNewRoutePlayBean.
     */
    fun updateRoutePlay(body: PathNewRoutePlayBean) {
        viewModelScope.launch {
            val result = apiService.fetchNewRoutePlay(body)
            when (result) {
                is Result.Success -> {
                    newRoutePlayLiveData.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }

        }
    }

    /**
     * Calls deletePathResource with req; resLocal is what gets published when the server answers
     * true.
     */
    fun uploadResource(req: PathResRequestBody, resLocal: PathResource? = null) {
        viewModelScope.launch {
            val result = apiService.deletePathResource(req)
            when (result) {
                is Result.Success -> {
                    // Only an explicit true publishes; false or null shows a toast. With resLocal
                    // null, an empty PathResource() is posted so observers still fire.
                    if (result.data == true) resourceLiveData.value = resLocal ?: PathResource()
                    else ToastHelper.show("上传失败!")
                }

                is Result.Error -> {
                    ToastHelper.show("上传失败：${result.exception.message}")
                }
            }

        }
    }

    /**
     * Sends the record through verifyPathAccess and reports the Boolean on routeQuitLiveData.
     */
    fun updateRouteCooperate(req: RouteTrackRecord) {
        viewModelScope.launch {
            val result = apiService.verifyPathAccess(req)
            when (result) {
                is Result.Success -> {
                    routeQuitLiveData.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }

        }
    }

    /** 批量创建增量点位 */
    fun updateTrackIncre(id: String, path: List<LocationRecord>) {
        // The whole path list goes in one request as trackIncreList under routeCooperateId, and
        // the Boolean reply goes to routeStartLiveData.
        viewModelScope.launch {
            val req = RouteTrackRecord().apply {
                this.routeCooperateId = id
                this.trackIncreList = path
            }
            val result = apiService.saveCooperateTrack(req)
            when (result) {
                is Result.Success -> {
                    routeStartLiveData.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }
        }
    }

    /** 开始采集 */
    fun startRoute(id: String, start: PathPointBean) {
        // The request is built synchronously before the coroutine starts, so it reflects id and
        // start exactly as passed.
        val req = RouteTrackRecord().apply {
            this.routeCooperateId = id
            this.startPoint = start
        }
        viewModelScope.launch {
            val result = apiService.startCooperateRoutePlay(req)
            when (result) {
                is Result.Success -> {
                    // Old path results, records and the session cache are cleared before the start
                    // is reported.
                    RecordStore.clearPathResults()
                    RecordStore.clearPathRecords()
                    UserSession.clearPathCache()
                    routeJoinLiveData.value = result.data
                    // The new cache stores the cooperate id passed as id in its routeId field.
                    val bean = PathCacheBean().apply {
                        this.routeId = id
                    }
                    // 记录当前线路ID
                    UserSession.pathCache = bean
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }
        }
    }

    /**
     * Sends the cooperate id with the integer route type through updateCooperateBody and reports
     * on routeStatusLiveData.
     */
    fun changeRouteType(id: String, type: Int) {
        viewModelScope.launch {
            val req = RouteTrackRecord().apply {
                this.routeCooperateId = id
                this.routeType = type
            }
            val result = apiService.updateCooperateBody(req)
            when (result) {
                is Result.Success -> {
                    routeStatusLiveData.value = result.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }
        }
    }

    /** 路书的留言列表  */
    fun loadCommentPage(
        isRefresh: Boolean,
        id: String,
    ) {
        viewModelScope.launch {
            // The page counter changes before the request: a refresh resets it to 1, otherwise for
            // example pageNum 2 becomes 3 and page 3 is requested.
            if (isRefresh) pageNum = 1 else pageNum++
            val req = CommonRequestBody().apply {
                this.routeId = id
                this.ps = pageSize
                this.pn = pageNum
            }
            val result = apiService.getPathComments(req)
            when (result) {

                is Result.Success -> {
                    val data = result.data
                    // commentListLiveData carries only this page, while applyResult gets the same
                    // items together with isRefresh.
                    commentListLiveData.value = data.items
                    applyResult(isRefresh, data.items)
                    // emptyLiveData receives the server's lastPage flag.
                    emptyLiveData.value = data.lastPage
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }
        }
    }

    /** 根据url下载轨迹点列表 */
    fun loadRouteByUrl(url: String) {
        viewModelScope.launch {
            // enqueue is asynchronous and returns at once, so the launched coroutine finishes
            // immediately. Retrofit on Android delivers the callback on the main thread, which
            // allows setValue there.
            ApiClient.getApi().downloadTrackList(url).enqueue(CooperateListCallback(this@PathDetailViewModel))
        }
    }

    /**
     * It is a nested rather than inner class, so it reaches the ViewModel only through the
     * explicit model reference.
     */
    private class CooperateListCallback(val model: PathDetailViewModel) :
        Callback<List<LocationRecord>> {

        /**
         * A network or conversion failure ends up on loadingLiveData, the same signal the suspend
         * calls use.
         */
        override fun onFailure(call: Call<List<LocationRecord>>, t: Throwable) {
            model.loadingLiveData.value = true
        }

        override fun onResponse(
            call: Call<List<LocationRecord>>,
            response: Response<List<LocationRecord>>,
        ) {
            if (response.isSuccessful) {
                // A successful response can still have a null body(), and trackListLiveData then
                // receives null.
                model.trackListLiveData.value = response.body()
            } else {
                // A non-2xx response is reported like a transport failure.
                model.loadingLiveData.value = true
            }
        }

    }

    fun setRouteEndFlag(isCollect: Boolean, routeId: String) {
        viewModelScope.launch {
            val req = CommonRequestBody().apply {
                this.userId = UserSession.userId
                this.id = routeId
            }
        }
    }

    /**
     * Loads play info for routePlayId together with the current user id and publishes it on
     * playLiveData.
     */
    fun loadRoutePlay(routePlayId: String) {
        viewModelScope.launch {
            val req = CommonRequestBody().apply {
                this.id = routePlayId
                this.userId = UserSession.userId
            }
            val result = apiService.loadPlayInfo(req)
            when (result) {

                is Result.Success -> playLiveData.value = result.data
                is Result.Error -> loadingLiveData.value = true
            }

        }
    }


    /**
     * Same group creation and cache clearing as createRoute; the result goes to
     * memberCooperateLiveData.
     */
    fun createRouteWithCover(routeId: String? = null, cover: String? = null) {
        viewModelScope.launch {
            val reqCooperate = CommonRequestBody().apply {
                this.routeId = routeId
                this.cover = cover
            }
            val result = apiService.createCooperateGroup(reqCooperate)
            when (result) {
                is Result.Success -> {
                    RecordStore.clearPathResults()
                    RecordStore.clearPathRecords()
                    UserSession.clearPathCache()
                    memberCooperateLiveData.value = result.data
                }

                is Result.Error -> {
                    ToastHelper.show("创建失败:${result.exception.message}")
                }
            }
        }
    }

    /**
     * Same group creation and cache clearing as createRoute; the result goes to
     * coverCooperateLiveData.
     */
    fun createRouteFromCover(routeId: String? = null, cover: String? = null) {
        viewModelScope.launch {
            val reqCooperate = CommonRequestBody().apply {
                this.routeId = routeId
                this.cover = cover
            }
            val result = apiService.createCooperateGroup(reqCooperate)
            when (result) {

                is Result.Success -> {
                    RecordStore.clearPathResults()
                    RecordStore.clearPathRecords()
                    UserSession.clearPathCache()
                    coverCooperateLiveData.value = result.data
                }

                is Result.Error -> {
                    ToastHelper.show("创建失败:${result.exception.message}")
                }
            }
        }
    }

    /**
     * Builds the request before launching, then runs the same creation and clearing as
     * createRoute; the result goes to leaderCooperateLiveData.
     */
    fun createRouteAndNotify(routeId: String? = null, cover: String? = null) {
        val reqCooperate = CommonRequestBody().apply {
            this.routeId = routeId
            this.cover = cover
        }
        viewModelScope.launch {
            val result = apiService.createCooperateGroup(reqCooperate)
            when (result) {
                is Result.Success -> {
                    RecordStore.clearPathResults()
                    RecordStore.clearPathRecords()
                    UserSession.clearPathCache()
                    leaderCooperateLiveData.value = result.data
                }

                is Result.Error -> {
                    ToastHelper.show("创建失败:${result.exception.message}")
                }
            }
        }
    }

    /**
     * Fetches the cooperate record by id; retTrack defaults to false and is passed unchanged in
     * the request.
     */
    fun loadRouteCooperate(id: String, retTrack: Boolean = false) {
        viewModelScope.launch {
            val req = CommonRequestBody().apply {
                this.id = id
                this.retTrack = retTrack
            }
            val result = apiService.getRouteCooperate(req)
            when (result) {
                is Result.Success -> routeCooperateDetailLiveData.value = result.data
                is Result.Error -> loadingLiveData.value = true
            }

        }
    }

    /**
     * Makes the identical getRouteCooperate request as loadRouteCooperate and differs only in
     * publishing to routeCooperateRemoveLiveData.
     */
    fun cancelCollectRoute(id: String, retTrack: Boolean = false) {
        viewModelScope.launch {
            val req = CommonRequestBody().apply {
                this.id = id
                this.retTrack = retTrack
            }
            val result = apiService.getRouteCooperate(req)
            when (result) {
                is Result.Success -> routeCooperateRemoveLiveData.value = result.data
                is Result.Error -> loadingLiveData.value = true
            }

        }
    }

    /**
     * Sends the id with the session user id through pathDetailPath and publishes the returned
     * PathDetailBean on detailLiveData.
     */
    fun quitCooperate(id: String) {
        viewModelScope.launch {
            val req = CommonRequestBody().apply {
                this.userId = UserSession.userId
                this.id = id
            }
            val result = apiService.pathDetailPath(req)
            when (result) {

                is Result.Success -> detailLiveData.value = result.data
                is Result.Error -> loadingLiveData.value = true
            }

        }
    }

    /**
     * Sends routeId and the leaderCooperateEnd flag through createCooperate and publishes the
     * model on cooperateCreateLiveData.
     */
    fun endCooperate(routeId: String, leaderCooperateEnd: Boolean) {
        viewModelScope.launch {
            val req = CommonRequestBody().apply {
                this.routeId = routeId
                this.leaderCooperateEnd = leaderCooperateEnd
            }
            val result = apiService.createCooperate(req)
            when (result) {
                is Result.Success -> cooperateCreateLiveData.value = result.data
                is Result.Error -> loadingLiveData.value = true
            }

        }
    }

    /**
     * Sends the coordinate string and order, 0 by default, through getPathDetailList and publishes
     * the resulting list on routeDetailListLiveData.
     */
    fun updateRouteOrder(coordinateStr: String, order: Int = 0) {
        viewModelScope.launch {
            val req = RouteTrackRecord().apply {
                this.coordinate = coordinateStr
                this.order = order
            }
            val result = apiService.getPathDetailList(req)
            when (result) {

                is Result.Success -> routeDetailListLiveData.value = result.data
                is Result.Error -> loadingLiveData.value = true
            }

        }
    }
}
