/*
 * Loads a route's comments page by page through PathRepository, passing markCommentId along and
 * feeding each page into BaseViewModel's applyResult.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.viewModelScope
import app.path.PathRepository
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class PathRootCommentViewModel: BaseViewModel<PathCommentBean>() {

    private var repository = PathRepository()

    fun loadComments(routeId: String, markCommentId: String? = null, isRefresh: Boolean = false) {
        viewModelScope.launch {
            // The page number is reset or advanced before the request, and rolled back below if a
            // load-more fails.
            if (isRefresh) {
                pageNum = 1
            } else {
                pageNum += 1
            }

            val req = CommonRequestBody()
            req.routeId = routeId
            req.markCommentId = markCommentId
            req.pn = pageNum
            // Page size is fixed at 20 here rather than taken from pageSize.
            req.ps = 20

            when (val result = repository.queryCommentPage(req)) {
                is Result.Success -> {
                    // page may be null, in which case applyResult receives null instead of a list.
                    applyResult(isRefresh, result.data.page?.items)
                }
                is Result.Error -> {
                    // Restoring the previous page number makes the next call retry the same page;
                    // loadingLiveData is set to true in either mode.
                    if (!isRefresh) pageNum -= 1
                    loadingLiveData.value = true
                }
                else -> {}
            }
        }
    }
}
