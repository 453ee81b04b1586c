/*
 * Drives a cooperation screen. loadInvites pages through entries for one routeCooperateId using
 * the inherited page counter with a fixed size of 20. removeMember sends the cooperation and
 * member ids and publishes the returned Boolean through success. Both calls run in viewModelScope
 * and are stopped when the view model is cleared.
 */
package com.bratetra.galnenia.network.viewmodel

import androidx.lifecycle.viewModelScope
import app.path.PathRepository
import app.util.ToastHelper
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.path.PathInviteBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

/**
 * 协作邀请页
 */
class PathCoopInviteViewModel : BaseViewModel<PathInviteBean>() {

    private val repository = PathRepository()

    var invite = androidx.lifecycle.MutableLiveData<PathInviteBean>()
    /**
     * Set only by a successful removal. On failure it keeps its old value and a toast is shown
     * instead.
     */
    var success = androidx.lifecycle.MutableLiveData<Boolean>()

    fun loadInvites(id: String, isRefresh: Boolean = false) {
        viewModelScope.launch {
            // The counter moves before the request, so a refresh always asks for page 1 and a
            // plain load asks for one past the last page counted.
            pageNum = if (isRefresh) 1 else pageNum + 1
            val body = CommonRequestBody().apply {
                pn = pageNum
                ps = 20
                routeCooperateId = id
            }
            when (val res = repository.getPathReplies(body)) {
                is Result.Success -> {
                    emptyLiveData.value = res.data.lastPage
                    applyResult(isRefresh, res.data.items)
                }
                is Result.Error -> {
                    // Undoes the increment from the start of this call, so a failed page 4 leaves
                    // pageNum at 3 and the next load retries page 4.
                    if (!isRefresh) pageNum -= 1
                    loadingLiveData.value = true
                }
            }
        }
    }

    fun removeMember(cooperateId: String, memberId: String) {
        viewModelScope.launch {
            val body = CommonRequestBody().apply {
                routeCooperateId = cooperateId
                this.memberId = memberId
            }
            // The request carries only the two ids and no paging fields.
            when (val res = repository.verifyComment(body)) {
                is Result.Success -> {
                    success.value = res.data
                }
                is Result.Error -> {
                    ToastHelper.show("操作失败")
                }
            }
        }
    }

}
