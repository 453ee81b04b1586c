/*
 * Requests one page of travel areas, 50 per page, using BaseViewModel's page counter. It then
 * publishes the last-page flag and passes the items to updateList. On failure it only sets
 * loadingState to true.
 */
package com.bratetra.galnenia.viewmodel

import androidx.lifecycle.viewModelScope
import app.poi.TravelApi
import com.bratetra.common.base.BaseViewModel
import com.bratetra.galnenia.bean.common.CommonRequestBody
import com.bratetra.galnenia.bean.common.TravelAreaList
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.launch
import app.log.DebugLog

class TravelViewModel : BaseViewModel<TravelAreaList>() {
    private var repository: TravelApi = TravelApi()

    fun loadTravelAreas() {
        viewModelScope.launch {
            val body = CommonRequestBody()
            body.pn = page
            body.ps = 50
            when (val result = repository.loadTravelAreaPage(body)) {
                is Result.Success -> {
                    // Shadows the inherited page counter inside this branch, so page here is the
                    // response that holds items and lastPage.
                    val page = result.data
                    val items = page.items
                    // The last-page flag is published before updateList handles the items.
                    hasMoreLiveData.value = page.lastPage

                    DebugLog.e("refreshOrLoad")
                    updateList(true,items)
                }

                is Result.Error -> {
                    loadingState.value = true
                }

                else -> {}
            }
        }
    }
}
