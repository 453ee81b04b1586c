/*
 * Backs a live list screen with paged loading and a single-item detail lookup, both run as
 * coroutines in viewModelScope against LiveRepository with the current UserSession.userId. Paging
 * state and updateList come from BaseViewModel.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.UserSession
import app.poi.LiveRepository
import com.bratetra.common.base.BaseViewModel
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.live.LiveDetailBean
import com.bratetra.galnenia.bean.live.LiveListBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class LiveViewModel : BaseViewModel<LiveListBean>() {
    private val repository = LiveRepository()




    /**
     * Set only when loadDetail succeeds; an error leaves the previous value in place.
     */
    var detail: MutableLiveData<LiveDetailBean> = MutableLiveData()

    fun loadDetail(id: Int) {
        viewModelScope.launch {
            val detailResult = repository.fetchDetail(id, UserSession.userId)
            when (detailResult) {
                is Result.Success -> {
                    detail.value = detailResult.data
                }

                is Result.Error -> {
                    loadingState.value = true
                }
            }
        }
    }

    fun loadData(isRefresh: Boolean = false) {
        viewModelScope.launch {
            // page moves before the request: a refresh restarts at 1, otherwise the next page is
            // asked for, e.g. page 3 becomes 4.
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val commonRequestBody = CommonRequestBody()
            commonRequestBody.pn = page
            commonRequestBody.ps = 50
            commonRequestBody.userId = UserSession.userId
            val videoResult = repository.fetchPilotVideos(commonRequestBody)
            when (videoResult) {
                is Result.Success -> {
                    val pageVO = videoResult.data
                    val items = pageVO.items
                    hasMoreLiveData.value = pageVO.lastPage
                    updateList(isRefresh, items)
                }

                is Result.Error -> {
                    // Undoes the increment so a retry asks for the same page: a failed request for
                    // page 4 returns page to 3, and the next loadData asks for 4 again. A failed
                    // refresh keeps page at 1.
                    if (!isRefresh) page--
                    loadingState.value = true
                }
            }
        }
    }


}
