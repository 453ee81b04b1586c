/*
 * Fetches a twenty-item page through getPoiListPage with a caller-supplied body, publishes the
 * lastPage flag and merges the items through updateList.
 */
package com.bratetra.galnenia.viewmodel

import app.common.UserSession
import com.bratetra.galnenia.bean.common.CommonRequestBody

suspend fun PoiViewModel.fetchPageWithBody(refresh: Boolean,body: CommonRequestBody) {
    // Page advances before the request and is stepped back if a load-more fails.
    if (refresh) {
        page = 1
    } else {
        page += 1
    }
    body.pn = page
    body.ps = 20
    body.userId = UserSession.userId
    val result = poiService.getPoiListPage(body)
    if (result is com.bratetra.galnenia.network.Result.Success) {
        val items = result.data.items
        val lastPage = result.data.lastPage
        hasMoreLiveData.value = lastPage
        updateList(refresh, items)
    } else if (result is com.bratetra.galnenia.network.Result.Error) {
        // Example: at page 3 a load-more requests 4; if that fails, page returns to 3, so a retry
        // asks for 4 again.
        if (!refresh) {
            page -= 1
        }
        loadingState.value = true
    }
}
