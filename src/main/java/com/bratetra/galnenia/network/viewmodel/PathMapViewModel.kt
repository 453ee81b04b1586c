/*
 * Loads and publishes a path screen's detail, comment, collect and map data. Each method builds a
 * CommonRequestBody or passes a bean, then launches work in viewModelScope, so the work stops when
 * the ViewModel is cleared. Repository results are split into Result.Success and Result.Error.
 * Successes are written to the matching MutableLiveData field for observers. Every failure path
 * sets the inherited loadingLiveData to true. Comment paging keeps its position in the inherited
 * pageNum, so refresh and load-more calls share one counter.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.bean.LocationRecord
import app.common.UserSession
import app.path.PathCommentRepository
import app.path.PathRepository
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.path.PathCooperateCreateModel
import com.bratetra.galnenia.bean.path.PathDetailBean
import com.bratetra.galnenia.bean.path.PathPlayBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Typed on PathCommentBean, the item type of the paged comment list that loadCommentPage hands to
 * applyResult.
 */
class PathMapViewModel : BaseViewModel<PathCommentBean>() {
    private var repository = PathCommentRepository()
    private var mapRepository = PathRepository()

    var detailLiveData = MutableLiveData<PathDetailBean>()
    var commentsLiveData = MutableLiveData<List<PathCommentBean>>()
    var commentLiveData = MutableLiveData<PathCommentBean>()
    var cooperateLiveData = MutableLiveData<PathCooperateCreateModel>()
    var playLiveData = MutableLiveData<PathPlayBean>()
    var collectedLiveData = MutableLiveData<Boolean>()

    var likedLiveData = MutableLiveData<Boolean>()

    var totalNumLiveData = MutableLiveData<Int>()

    var loadingLiveData2 = MutableLiveData<Boolean>()
    var pathListLiveData = MutableLiveData<List<LocationRecord>>()

    /**
     * 评论点赞
     */
    fun requestLike(commentId:String) {
        viewModelScope.launch {
            val model= CommonRequestBody()
            model.id = commentId
            // Sends only the comment id, and on success the returned Boolean becomes
            // likedLiveData.
            when (val result = repository.deleteComment(model)) {
                is Result.Success -> {
                    likedLiveData.value = result.data
                }
                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }
        }
    }

    /**
     *  评论列表
     */
    fun loadCommentPage(isRefresh: Boolean, id: String) {
        viewModelScope.launch {
            // A refresh restarts at page 1, and a load-more advances the counter, so a pageNum of
            // 3 becomes 4 before the request is built.
            pageNum = if (isRefresh) {
                1
            } else {
                pageNum + 1
            }
            val model= CommonRequestBody()
            model.routeId = id
            model.ps = 10
            model.pn = pageNum

            when (val result = repository.pageComment(model)) {
                is Result.Success -> {
                    // When page is null, items is null too, and that null goes unchanged to
                    // commentsLiveData and applyResult, while emptyLiveData receives lastPage.
                    totalNumLiveData.value = result.data.totalNum
                    commentsLiveData.value = result.data.page?.items
                    applyResult(isRefresh, result.data.page?.items)
                    emptyLiveData.value = result.data.page?.lastPage
                }
                is Result.Error -> {
                    // A failed load-more steps pageNum back, so a failing page 4 returns the
                    // counter to 3 and the next call asks for page 4 again, while a failed refresh
                    // leaves it at 1.
                    if (!isRefresh) {
                        pageNum -= 1
                    }
                    loadingLiveData.value = true
                }
            }
        }
    }

    /**
     * 详情
     */
    fun loadPathDetail(id: String) {
        viewModelScope.launch {
            val model= CommonRequestBody()
            // The detail request carries the current session user alongside the path id.
            model.userId = UserSession.userId
            model.id = id
            when (val result = repository.loadPathDetail(model)) {
                is Result.Success -> {
                    detailLiveData.value = result.data
                }
                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }
        }
    }

    /**
     * 收藏
     */
    fun toggleCollect(isCollect: Boolean, routeId: String) {
        viewModelScope.launch {
            val model= CommonRequestBody()
            model.userId = UserSession.userId
            model.id = routeId
            // isCollect is taken as the current state: false selects addPathComment and true
            // selects checkCollect.
            val result = if (!isCollect) {
                repository.addPathComment(model)
            } else {
                repository.checkCollect(model)
            }
        }
    }

    /**
     * 添加评论
     */
    fun submitComment(req:PathCommentBean) {
        viewModelScope.launch {
            // The caller builds the whole PathCommentBean, and the saved comment returned by the
            // repository goes to commentLiveData.
            when (val result = repository.saveComment(req)) {
                is Result.Success -> {
                    commentLiveData.value = result.data
                }
                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }
        }
    }

    fun loadPathList(url: String) {
        viewModelScope.launch {
            // The url is passed straight to getPathRecords, and enqueue runs the call
            // asynchronously, so the coroutine only starts it and returns at once.
            val call = ApiClient.api.getPathRecords(url)
            call.enqueue(object : Callback<List<LocationRecord>?> {
                // Runs when the request could not complete or its response could not be processed.
                override fun onFailure(call: Call<List<LocationRecord>?>, t: Throwable) {
                    loadingLiveData.value = true
                }

                override fun onResponse(
                    call: Call<List<LocationRecord>?>,
                    response: Response<List<LocationRecord>?>,
                ) {
                    // Retrofit on Android delivers these callbacks on the main thread, which
                    // setting value requires. Non-2xx codes go to the error branch, and a
                    // successful but null body is posted as null.
                    if (response.isSuccessful) {
                        val gridBeans = response.body()
                        pathListLiveData.value = gridBeans
                    } else {
                        loadingLiveData.value = true
                    }
                }
            })
        }
    }
}
