/*
 * Pages through the replies under one root comment of a route, fetching each page from
 * PathRepository and passing the items to the inherited applyResult.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.viewModelScope
import app.path.PathRepository
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

/**
 * 查看子评论
 */
class PathChildCommentViewModel: BaseViewModel<PathCommentBean>() {
    private val repository = PathRepository()

    fun loadComments(
        routeId: String, rootCommentId: String, markCommentId: String, isRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            // A refresh restarts at page 1. Otherwise the counter moves forward before the
            // request, so a counter at 2 fetches page 3.
            pageNum = if (isRefresh) 1 else pageNum + 1
            val body = CommonRequestBody().apply {
                this.routeId = routeId
                this.markCommentId = markCommentId
                this.rootCommentId = rootCommentId
                pn = pageNum
                ps = 20
            }
            when (val res = repository.fetchChildComments(body)) {
                is Result.Success -> {
                    applyResult(isRefresh, res.data.page?.items)
                }
                is Result.Error -> {
                    // Rolls back the increment so the next load-more asks for the same page again.
                    // A refresh keeps page 1.
                    if (!isRefresh) pageNum--
                    loadingLiveData.value = true
                }
            }
        }
    }
}
