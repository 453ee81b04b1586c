/*
 * A view model for group route companionship: inviting, removing and listing members, cancelling,
 * leaving or dismissing a group, uploading resources, and loading or submitting shared tracks.
 * Each public method starts a coroutine in viewModelScope, builds a request body, awaits a
 * PathRepository call and matches on the returned Result. A success is posted to the LiveData that
 * belongs to that operation, while most errors only set the inherited loadingLiveData to true.
 * searchRoutes also keeps paging state in the base class (keyword, initialPage, pageNum, pageSize)
 * and sends pages on through applyResult and emptyLiveData. loadMembers instead enqueues a
 * Retrofit call directly.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.bean.LocationRecord
import app.bean.PathResource
import app.common.UserSession
import app.flight.model.RouteTrackRecord
import app.path.PathRepository
import app.util.ToastHelper
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.PageVO
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathGroupLocalBean
import com.bratetra.galnenia.bean.path.PathInviteRouteCooperateBean
import com.bratetra.galnenia.bean.path.PathInviteUserBean
import com.bratetra.galnenia.bean.path.PathMemberListBean
import com.bratetra.galnenia.bean.path.PathResRequestBody
import com.bratetra.galnenia.bean.path.PathRouteCooperateBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * PathInviteUserBean is the base class's type parameter, and searchRoutes is the method that sends
 * result pages into the base class's applyResult.
 */
class PathGroupInviteViewModel : BaseViewModel<PathInviteUserBean>() {

    /**
     * This repository serves every request here except loadMembers, which calls ApiClient's
     * service directly.
     */
    private val api = PathRepository()

    /**
     * 结伴详情
     */
    var inviteRouteCooperate = MutableLiveData<PathInviteRouteCooperateBean>()

    /**
     * 移除结伴
     */
    var memberRemoved = MutableLiveData<Boolean>()

    /**
     * 提交结伴轨迹
     */
    var routeSubmitted = MutableLiveData<Boolean>()

    /**
     * 获取结伴成员
     */
    var groupLocal = MutableLiveData<PathGroupLocalBean>()

    /**
     * 邀请一路同行
     */
    var inviteSuccess = MutableLiveData<Boolean>()

    /**
     * 解散一路同行
     */
    var dismissSuccess = MutableLiveData<Boolean>()

    /**
     * 退出一路同行
     */
    var exitSuccess = MutableLiveData<Boolean>()

    /**
     * Holds the server's boolean from cancelCooperate, which is the only place it is set.
     */
    var cancelSuccess = MutableLiveData<Boolean>()

    /**
     * 资源上传结果
     */
    var resUploadResult = MutableLiveData<PathResource?>()

    /**
     * 路线详情-相关数据
     */
    var pathDetail = MutableLiveData<PathDetailBean?>()

    /**
     * 路线结伴初始信息
     */
    var routeCooperate = MutableLiveData<PathRouteCooperateBean?>()

    /**
     * Sends the group id together with the current session's user id, then posts the returned data
     * into cancelSuccess.
     */
    fun cancelCooperate(cooperateId: String) {
        viewModelScope.launch {
            val request = CommonRequestBody()
            request.setId(cooperateId)
            request.setUserId(UserSession.userId)
            when (val res = api.submitCommonBody(request)) {
                is Result.Success -> cancelSuccess.value = res.data
                is Result.Error -> {
                    // An error only raises the loading flag, so cancelSuccess keeps its old value
                    // and its observers are not notified.
                    loadingLiveData.value = true
                }

                else -> {}
            }
        }
    }

    /**
     * 退出一路同行
     */
    fun exitCooperate(cooperateId: String) {
        viewModelScope.launch {
            val request = CommonRequestBody()
            request.setId(cooperateId)
            request.setUserId(UserSession.userId)
            when (val res = api.saveCommonRequest(request)) {
                is Result.Success -> exitSuccess.value = res.data
                is Result.Error -> {
                    loadingLiveData.value = true
                }

                else -> {}
            }
        }
    }

    /**
     * 上传资源文件
     */
    fun uploadResource(req: PathResRequestBody, resLocal: PathResource? = null) {
        viewModelScope.launch {
            when (val res = api.savePathResource(req)) {
                is Result.Success -> {
                    // If the server returns true, the caller's resLocal is posted, or a new empty
                    // PathResource when none was passed, so a success never posts null.
                    if (res.data) resUploadResult.value = resLocal ?: PathResource()
                    else {
                        // If the server returns false, a toast is shown and resUploadResult stays
                        // unchanged.
                        ToastHelper.show("上传失败!")
                    }
                }

                is Result.Error -> {
                    // Unlike the other methods, an error here shows a toast with the exception
                    // message and does not touch loadingLiveData.
                    ToastHelper.show("上传失败：" + res.exception.message);
                }

                else -> {}
            }
        }
    }

    /**
     * 解散一路同行
     */
    fun dismissCooperate(cooperateId: String) {
        viewModelScope.launch {
            val request = CommonRequestBody()
            request.setId(cooperateId)
            request.setUserId(UserSession.userId)
            when (val res = api.sendCommonRequest(request)) {
                is Result.Success -> dismissSuccess.value = res.data
                is Result.Error -> {
                    loadingLiveData.value = true
                }

                else -> {}
            }
        }
    }

    /**
     * 获取同行路线信息
     */
    fun queryRouteCooperate(routeCooperateIds: String) {
        viewModelScope.launch {
            val request = CommonRequestBody()
            // The whole string is passed as the single id, exactly as given.
            request.setId(routeCooperateIds)
            when (val res = api.getRouteCooperate(request)) {
                is Result.Success -> routeCooperate.value = res.data
                is Result.Error -> {
                    loadingLiveData.value = true
                }

                else -> {}
            }
        }
    }

    /**
     * 获取成员轨迹记录
     */
    fun loadMembers(url: String, member: PathMemberListBean? = null) {
        viewModelScope.launch {
            // enqueue returns at once, so the coroutine only starts the call, and the result
            // arrives later in the callback below.
            ApiClient.getService().getMemberList(url).enqueue(object : Callback<List<LocationRecord?>?> {
                override fun onResponse(
                    call: Call<List<LocationRecord?>?>,
                    response: Response<List<LocationRecord?>?>,
                ) {
                    if (response.isSuccessful) {
                        val res = response.body()
                        val bean = PathGroupLocalBean()
                        bean.member = member
                        // The returned list keeps any null entries, because its element type is
                        // nullable.
                        res?.let { bean.pathRecord.addAll(it) }
                        // A successful response with a null body posts nothing and also leaves the
                        // loading flag alone.
                        res?.let { groupLocal.value = bean }
                    } else {
                        loadingLiveData.value = true
                    }
                }

                // Network or conversion failures take the same loading-flag path as an
                // unsuccessful HTTP status.
                override fun onFailure(call: Call<List<LocationRecord?>?>, t: Throwable) {
                    loadingLiveData.value = true
                }
            })
        }
    }

    /**
     * 移除成员
     */
    fun removeMember(cooperateId: String, memberId: String) {
        viewModelScope.launch {
            val request = CommonRequestBody()
            // Unlike the cancel, exit and dismiss calls, this request identifies the group with
            // the route-cooperate id plus a member id, and sends no session user id.
            request.setRouteCooperateId(cooperateId)
            request.setMemberId(memberId)
            when (val res = api.verifyComment(request)) {
                is Result.Success -> memberRemoved.value = res.data
                is Result.Error -> {
                    loadingLiveData.value = true
                }

                else -> {}
            }
        }
    }

    /**
     * 邀请成员
     */
    fun inviteMembers(routeCooperateId: String, inviteUserIds: List<String>, coordinate: String?) {
        viewModelScope.launch {
            val request = CommonRequestBody()
            request.setRouteCooperateId(routeCooperateId)
            request.setInviteUserIds(inviteUserIds)
            request.setCoordinate(coordinate)
            when (val res = api.createRouteCooperate(request)) {
                is Result.Success -> {
                    // Any success posts true, whatever the response carries.
                    inviteSuccess.value = true
                }

                is Result.Error -> {
                    // On an error, observers get false as well as the loading flag.
                    inviteSuccess.value = false
                    loadingLiveData.value = true;
                }

                else -> {}
            }
        }
    }

    /**
     * 获取所有人员信息
     */
    fun searchRoutes(
        isRefresh: Boolean, routeCooperateId: String,
        coordinate: String, q: String,
    ) {
        viewModelScope.launch {
            // Keyword searches and plain browsing use separate page counters: initialPage when q
            // is not empty, pageNum otherwise. For example, with pageNum at 3 a refresh searching
            // "a" sets initialPage to 1 and leaves pageNum at 3, and loading more without a query
            // then asks for page 4.
            keyword = q
            if (isRefresh) {
                if (q != "") initialPage = 1 else pageNum = 1
            } else {
                if (q != "") initialPage++ else pageNum++
            }
            val req = CommonRequestBody()
            req.setPs(pageSize)
            // The page sent is always the counter that was just updated above.
            req.setPn(if (q != "") initialPage else pageNum)
            req.setRouteCooperateId(routeCooperateId);

            // "0.0,0.0" is treated as having no location, so no coordinate is sent.
            if (coordinate != "0.0,0.0") {
                req.setCoordinate(coordinate)
            }
            // An empty query leaves q unset, which means an unfiltered list.
            if (q != "") req.setQ(q)

            when (val res = api.getPathInviteUserPage(req)) {
                is Result.Success -> {
                    val ret = res.data?.items
                    // The lastPage flag from the page response goes to emptyLiveData, and the
                    // items, which may be null, go to applyResult.
                    emptyLiveData.value = res.data!!.lastPage
                    applyResult(isRefresh, ret)
                }

                is Result.Error -> {
                    // After a failed load-more, the counter is rolled back so the next attempt
                    // asks for the same page again; a refresh needs no rollback because it reset
                    // the counter to 1.
                    if (!isRefresh) {
                        if (q != "") initialPage-- else pageNum--
                    }
                    loadingLiveData.value = true
                }

                else -> {
                }
            }
        }
    }

    /**
     * 获取一路同行信息
     */
    fun loadInviteRouteCooperate(routeId: String, needTrack: Boolean = false) {
        viewModelScope.launch {
            val request = CommonRequestBody()
            request.setId(routeId)
            // The track is only asked for when needTrack is true; the default of false leaves it
            // out.
            request.setRetTrack(needTrack)
            when (val d = api.getInviteRouteCooperate(request)) {
                is Result.Success -> {
                    inviteRouteCooperate.value = d.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }

                else -> {}
            }
        }
    }

    /**
     * 路线详情
     */
    fun loadPathDetail(req: PathDetailBean) {
        viewModelScope.launch {
            when (val res = api.requestPathDetail(req)) {
                is Result.Success -> {
                    pathDetail.value = res.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }

                else -> {}
            }
        }
    }

    /**
     * 提交同行轨迹信息
     */
    fun submitTrack(
        cooperateId: String, coordinate: String,
        distance: Double = 0.0, duration: Int = 0,
        track: LocationRecord? = null, url: String? = null,
    ) {
        viewModelScope.launch {
            // The record carries the group id, coordinate, distance, duration, session user id, an
            // optional incremental track and an optional detail-file URL.
            val request = RouteTrackRecord()
            request.setRouteCooperateId(cooperateId);
            request.setCoordinate(coordinate)
            // The distance is narrowed from Double to Float before it is sent.
            request.setDistance(distance.toFloat())
            request.setDuration(duration)
            request.setUserId(UserSession.userId)
            request.setTrackIncre(track)
            request.setDetailFileUrl(url)
            when (val res = api.verifyPathAccess(request)) {
                is Result.Success -> {
                    // The server's boolean is posted as is, so false is delivered to observers as
                    // well.
                    routeSubmitted.value = res.data
                }

                is Result.Error -> {
                    loadingLiveData.value = true
                }

                else -> {}
            }
        }
    }
}
