/*
 * Loads paged path appraisals and a single comment thread's root for the current user, publishing
 * results through LiveData from BaseViewModel. loadPages moves the shared pageNum before each
 * request and restores it when a non-refresh load fails. Both loaders report failure only by
 * setting loadingLiveData to true.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.UserSession
import app.path.PathRepository
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.bean.path.PathReCommentBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class PathHomeRecommendViewModel : BaseViewModel<PathReCommentBean>() {

    private var api = PathRepository()

    /**
     * A refresh resets to page 1; otherwise the next page is requested, e.g. pageNum 3 becomes 4.
     */
    fun loadPages(isRefresh: Boolean = false) {
        this.viewModelScope.launch {
            if (isRefresh) {
                pageNum = 1
            } else {
                pageNum++
            }
            val pageCommonRequestBody = CommonRequestBody()
            pageCommonRequestBody.ps = pageSize
            pageCommonRequestBody.pn = pageNum
            pageCommonRequestBody.userId = UserSession.userId
            when (val result = api.fetchPathAppraisals(pageCommonRequestBody)) {
                is Result.Success -> {
                    applyResult(isRefresh, result.data.items)
                    emptyLiveData.value = result.data.lastPage
                }
                is Result.Error -> {
                    // Failures post true to loadingLiveData; the error itself is not passed
                    // on.
                    if (!isRefresh) {
                        // Undoes the increment so the next call retries the same page; a refresh
                        // stays at 1.
                        pageNum--
                    }
                    loadingLiveData.value = true
                }
            }
        }
    }

    /**
     * Holds the root comment from the latest successful loadRootComment; failures leave it
     * unchanged.
     */
    var rootComment = MutableLiveData<PathCommentBean>()

    fun loadRootComment(routeId: String, rootCommentId: String, markCommentId: String) {
        this.viewModelScope.launch {
            val pageCommonRequestBody = CommonRequestBody()
            pageCommonRequestBody.routeId=routeId
            pageCommonRequestBody.markCommentId = markCommentId
            pageCommonRequestBody.rootCommentId = rootCommentId
            // Fixed first page of 20 and never touches the shared pageNum used by loadPages.
            pageCommonRequestBody.pn = 1
            pageCommonRequestBody.ps = 20
            when (val result = api.fetchRootComments(pageCommonRequestBody)) {
                is Result.Success -> {
                    rootComment.value = result.data.rootComment
                }
                is Result.Error -> {
                    loadingLiveData.value = true
                }
            }
        }
    }

}
