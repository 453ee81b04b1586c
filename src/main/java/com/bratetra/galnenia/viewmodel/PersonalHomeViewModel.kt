/*
 * Loads a target user's personal page one page at a time and passes each batch to updateList. Both
 * fetch methods build the same request from the signed-in user id, the target id and the page
 * counter, and differ only in the repository call they make. They share one page counter, so
 * mixing calls to the two continues a single count.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.viewModelScope
import app.common.UserSession
import app.poi.PoiRepository
import com.bratetra.common.base.BaseViewModel
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.user.PersonalCommonBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class PersonalHomeViewModel : BaseViewModel<PersonalCommonBean>()  {
    private var api = PoiRepository()
     fun fetchUserPage(isRefresh: Boolean = false, targetUserId:String) {
        viewModelScope.launch {
            // A refresh resets to page 1, and any other call advances the counter before sending,
            // so the body always carries the page being requested.
            if(isRefresh){
                page = 1
            }else{
                page++
            }
            val body = CommonRequestBody()
            body.userId = UserSession.userId
            body.targetUserId = targetUserId
            body.pn = page
            when (val result = api.fetchPersonalPage(body)) {
                is Result.Success -> {
                    val items = result.data.items
                    // hasMoreLiveData takes the response's lastPage flag before updateList is
                    // called with the items.
                    hasMoreLiveData.value  = result.data.lastPage
                    updateList(isRefresh, items)
                }

                is Result.Error -> {
                    // On failure only loadingState is set, and the page counter stays at the
                    // value already sent.
                    loadingState.value = true
                }

            }
        }
    }

    fun fetchUserList(isRefresh: Boolean = false, targetUserId:String) {
        viewModelScope.launch {
            if(isRefresh){
                page = 1
            }else{
                page++
            }
            val body = CommonRequestBody()
            body.userId = UserSession.userId
            body.targetUserId = targetUserId
            body.pn = page
            // Only this repository call differs from fetchUserPage; request fields, paging and
            // result handling are the same.
            when (val result = api.queryPersonalPage(body)) {
                is Result.Success -> {
                    val items = result.data.items
                    hasMoreLiveData.value  = result.data.lastPage
                    updateList(isRefresh, items)
                }

                is Result.Error -> {
                    loadingState.value = true
                }

            }
        }
    }



}
