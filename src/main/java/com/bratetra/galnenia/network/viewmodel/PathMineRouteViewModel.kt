/*
 * Loads and changes a user's route data for the route screens. Each public method launches a
 * coroutine in viewModelScope and builds a CommonRequestBody from the UserSession user id plus the
 * given id or page values. It then calls PathRepository or PathCommentRepository and publishes the
 * outcome to a LiveData field. Single-route actions post a Boolean, or show a toast on error. The
 * three list loaders share one inherited pageNum counter, pass each page to applyResult and put
 * the lastPage flag in emptyLiveData, so a switch between lists needs a refresh call to restart
 * paging at 1.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.UserSession
import app.path.PathCommentRepository
import app.path.PathRepository
import app.util.ToastHelper
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class PathMineRouteViewModel : BaseViewModel<PathDetailBean>() {

    /**
     * routeApi serves the list, detail, flag, like and delete requests; playApi serves only
     * checkCollect and addPathComment.
     */
    private var routeApi = PathRepository()
    private var playApi = PathCommentRepository()

    /**
     * loadRouteDetail writes either this field or mapRouteDetail, never both, depending on its
     * toMap argument.
     */
    var routeDetail = MutableLiveData<PathDetailBean>()

    var mapRouteDetail = MutableLiveData<PathDetailBean>()

    /**
     * Each Boolean LiveData here is written by exactly one method with the repository's data
     * value: routeStatus by updateRouteStatus, routeCollect by updateRouteCollect, routeFlag by
     * toggleRouteFlag, routeLike by toggleRouteLike and routeDelete by deleteRoute.
     */
    var routeStatus = MutableLiveData<Boolean>()

    var routeCollect = MutableLiveData<Boolean>()

    var routeFlag = MutableLiveData<Boolean>()

    var routeLike = MutableLiveData<Boolean>()

    var routeDelete = MutableLiveData<Boolean>()

    fun updateRouteStatus(routeId: String) {
        // 发起请求
        viewModelScope.launch {
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.userId = UserSession.userId
            commonRequestBody.id = routeId
            val result = playApi.checkCollect(commonRequestBody)
            // On Error, routeStatus keeps its previous value and only the toast is shown.
            if (result is Result.Success) {
                routeStatus.value = result.data
            } else if (result is Result.Error) {
                ToastHelper.show("操作失败")
            }
        }
    }

    /**
     * 收藏路径
     */
    fun updateRouteCollect(routeId: String) {
        // 发起请求
        viewModelScope.launch {
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.userId = UserSession.userId
            commonRequestBody.id = routeId
            // The result of addPathComment goes straight into routeCollect, with no other local
            // state changed.
            val result = playApi.addPathComment(commonRequestBody)
            if (result is Result.Success) {
                routeCollect.value = result.data
            } else if (result is Result.Error) {
                ToastHelper.show("操作失败")
            }
        }
    }


    /**
     * 删除用户创建的路径
     */
    fun deleteRoute(id: String) {
        // 发起请求
        viewModelScope.launch {
            val commonRequestBody = CommonRequestBody()
            // Only the route id is sent here; unlike the other actions, no userId is set on the
            // body.
            commonRequestBody.id = id
            val result = routeApi.verifyPath(commonRequestBody)
            if (result is Result.Success) {
                routeDelete.value = result.data
            } else if (result is Result.Error) {
                ToastHelper.show("操作失败")
            }
        }
    }

    /**
     * 路径标记
     */
    fun toggleRouteFlag(routeId: String) {
        // 发起请求
        viewModelScope.launch {
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.userId = UserSession.userId
            commonRequestBody.id = routeId
            // Observers get whatever Boolean checkPath returns, so routeFlag holds the server's
            // value rather than a locally flipped one.
            val result = routeApi.checkPath(commonRequestBody)
            if (result is Result.Success) {
                routeFlag.value = result.data
            } else if (result is Result.Error) {
                ToastHelper.show("操作失败")
            }
        }
    }

    /**
     * 路径点赞
     */
    fun toggleRouteLike(routeId: String) {
        // 发起请求
        viewModelScope.launch {
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.userId = UserSession.userId
            commonRequestBody.id = routeId
            val result = routeApi.removeRoute(commonRequestBody)
            if (result is Result.Success) {
                routeLike.value = result.data
            } else if (result is Result.Error) {
                ToastHelper.show("操作失败")
            }
        }
    }

    /**
     * 获取用户创建的路径列表
     */
    fun loadMineRoutePage(isRefresh: Boolean) {
        viewModelScope.launch {
            // 根据是否刷新调整 pageNum
            if (isRefresh) pageNum = 1 else pageNum += 1
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.userId = UserSession.userId
            commonRequestBody.ps = pageSize
            commonRequestBody.pn = pageNum
            val result = routeApi.fetchRouteCreatedPage(commonRequestBody)

            if (result is Result.Success) {
                applyResult(isRefresh, result.data.items)
                // The page's lastPage flag is published so the screen can tell whether more pages
                // exist.
                emptyLiveData.value = result.data.lastPage
            } else if (result is Result.Error) {
                // This undoes the earlier increment so a failed load-more can be retried for the
                // same page, e.g. 4 goes back to 3; a failed refresh stays at 1.
                if (!isRefresh) pageNum -= 1
                // On failure, loadingLiveData is set to true and the list itself is left
                // untouched.
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 获取用户收藏路径列表
     */
    fun loadFavoriteRoutePage(isRefresh: Boolean) {
        viewModelScope.launch {
            // 根据是否刷新调整 pageNum
            if (isRefresh) pageNum = 1 else pageNum += 1
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.userId = UserSession.userId
            commonRequestBody.ps = pageSize
            commonRequestBody.pn = pageNum
            val result = routeApi.getPathDetails(commonRequestBody)

            if (result is Result.Success) {
                applyResult(isRefresh, result.data.items)
                emptyLiveData.value = result.data.lastPage
            } else if (result is Result.Error) {
                // This rollback works on the same shared pageNum as the other two loaders.
                if (!isRefresh) pageNum -= 1
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 获取用户历史路径列表
     */
    fun loadHistoryRoutePage(isRefresh: Boolean) {
        viewModelScope.launch {
            // 根据是否刷新调整 pageNum
            if (isRefresh) pageNum = 1 else pageNum += 1
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.userId = UserSession.userId
            commonRequestBody.ps = pageSize
            commonRequestBody.pn = pageNum
            val result = routeApi.getPathHistory(commonRequestBody)

            if (result is Result.Success) {
                // 用 for 遍历 List<PathHistoryBean>，收集出 List<PathDetailBean>
                val routeList = mutableListOf<PathDetailBean>()
                // A null item list counts as empty, and history entries without a route are
                // dropped, so 10 entries with 2 null routes pass only 8 routes to applyResult.
                for (history in result.data.items ?: emptyList()) {
                    history.route?.let { routeList.add(it) }
                }
                applyResult(isRefresh, routeList)
                emptyLiveData.value = result.data.lastPage
            } else if (result is Result.Error) {
                if (!isRefresh) pageNum -= 1
                loadingLiveData.value = true
            }
        }
    }

    /**
     * 获取路线详情
     */
    fun loadRouteDetail(
        id: String,
        routePlayId: String? = null,
        toMap: Boolean = false
    ) {
        // 发起请求
        viewModelScope.launch {
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.userId = UserSession.userId
            commonRequestBody.id = id
            val result = routeApi.pathDetailPath(commonRequestBody)
            if (result is Result.Success) {
                // routePlayId is written onto the returned bean before it is published, and it is
                // null when the caller omits it.
                result.data.routePlayId = routePlayId
                if (toMap) {
                    mapRouteDetail.value = result.data
                } else {
                    routeDetail.value = result.data
                }
            } else if (result is Result.Error) {
                // On error, neither routeDetail nor mapRouteDetail changes.
                ToastHelper.show("获取详情失败")
            }
        }
    }

}
