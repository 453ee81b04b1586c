/*
 * Loads category POIs for the current user into the BaseViewModel list, five per page, using the
 * same page-before-request pattern as LiveViewModel.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.viewModelScope
import app.common.UserSession
import app.poi.PoiRepository
import com.bratetra.common.base.BaseViewModel
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.poi.CategoryPoiBean
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch

class OverlookViewModel : BaseViewModel<CategoryPoiBean>() {
    private val repository = PoiRepository()


    fun loadData(isRefresh: Boolean = false) {
        viewModelScope.launch {
            if (isRefresh) {
                page = 1
            } else {
                page++
            }
            val body = CommonRequestBody()
            body.pn = page
            // Each load-more brings in five entries, against fifty per page in LiveViewModel.
            body.ps = 5
            body.userId = UserSession.userId
            when (val categoryPoisResult = repository.queryCategoryPois(body)) {
                is Result.Success -> {
                    val data = categoryPoisResult.data
                    val list = data.items
                    hasMoreLiveData.value = data.lastPage
                    updateList(isRefresh, list)
                }

                is Result.Error -> {
                    // A failed load-more restores page so the same page is requested next time. A
                    // failed refresh leaves it at 1.
                    if (!isRefresh) page--
                    loadingState.value = true
                }
            }
        }
    }
}
