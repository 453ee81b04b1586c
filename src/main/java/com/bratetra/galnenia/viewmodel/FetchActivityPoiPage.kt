/*
 * Requests one page of activity points of interest with a caller-built body, then appends to or
 * replaces the list through updateList.
 */
package com.bratetra.galnenia.viewmodel

import app.common.UserSession
import com.bratetra.galnenia.bean.common.CommonRequestBody

suspend fun PoiViewModel.fetchActivityPoiPage(refresh: Boolean,body: CommonRequestBody) {
    if (refresh) {
        page = 1
    } else {
        page += 1
    }
    // The caller's body is changed in place, so any pn, ps or userId it already held is replaced.
    body.pn = page
    body.ps = 50
    body.userId = UserSession.userId
    val result = poiService.fetchActivityPoiPage(body)
    if (result is com.bratetra.galnenia.network.Result.Success) {
        val items = result.data.items
        val lastPage = result.data.lastPage
        hasMoreLiveData.value = lastPage
        updateList(refresh, items)
    } else if (result is com.bratetra.galnenia.network.Result.Error) {
        if (!refresh) {
            page -= 1
        }
        loadingState.value = true
    }
}
