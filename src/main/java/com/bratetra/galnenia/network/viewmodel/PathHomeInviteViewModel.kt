/*
 * Handles the current user's cooperation invites. loadInvites pages with the inherited pageNum and
 * pageSize and rolls the counter back when a load-more fails. acceptInvite submits status 1 for
 * the invite on behalf of the session user. On success it clears the path data held by RecordStore
 * and UserSession and only then posts the result to success.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.viewModelScope
import app.cache.RecordStore
import app.common.UserSession
import app.poi.AppRemoteService
import app.path.PathRepository
import app.util.ToastHelper
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathInviteBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

/**
 * 协作邀请页
 */
class PathHomeInviteViewModel : BaseViewModel<PathInviteBean>() {

    private val repository = PathRepository()

    private val pagingState = AppRemoteService()
    /**
     * Written only after a successful accept, once the local path caches have been cleared.
     */
    var success = androidx.lifecycle.MutableLiveData<Boolean>()

    // 接受邀请
    fun acceptInvite(inviteId: String) {
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                this.inviteId = inviteId
                inviteStatus = 1
                leaderCooperateEnd = true
                userId = UserSession.userId
            }
            when (val res = repository.submitBody(body)) {
                is Result.Success -> {
                    // The caches are cleared before success is posted, so an observer reacting to
                    // success does not read the previous path data from RecordStore or
                    // UserSession.
                    RecordStore.clearPathResults()
                    RecordStore.clearPathRecords()
                    UserSession.clearPathCache()
                    success.value = res.data
                }

                is Result.Error -> {
                    // On failure the caches and success stay untouched. The toast text comes
                    // straight from the exception.
                    ToastHelper.show(res.exception.message)
                    loadingLiveData.value = true
                }
            }
        }
    }

    fun loadInvites(isRefresh: Boolean = false) {
        viewModelScope.launch {
            // The page size comes from the inherited pageSize rather than a fixed 20.
            pageNum = if (isRefresh) 1 else pageNum + 1
            val body = CommonRequestBody().apply {
                ps = pageSize
                pn = pageNum
            }
            when (val res = repository.getPathInviteList(body)) {
                is Result.Success -> {
                    applyResult(isRefresh, res.data.items)
                    emptyLiveData.value = res.data.lastPage
                }

                is Result.Error -> {
                    // The counter is restored only for load-more, so a failed page 2 leaves
                    // pageNum at 1 and the next call retries page 2.
                    if (!isRefresh) pageNum -= 1
                    loadingLiveData.value = true
                }
            }
        }
    }

}
