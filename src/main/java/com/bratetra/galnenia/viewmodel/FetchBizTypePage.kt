/*
 * Pages through points of interest limited to business types 1, 2 and 5, fifty per request, and
 * passes the results into the shared list state through updateList.
 */
package com.bratetra.galnenia.viewmodel

import app.common.UserSession
import com.bratetra.galnenia.bean.common.CommonRequestBody

suspend fun PoiViewModel.fetchBizTypePage(refresh: Boolean) {
    // Page advances before the request and is restored if a load-more fails.
    if (refresh) {
        page = 1
    } else {
        page += 1
    }
    val body = CommonRequestBody()
    body.pn = page
    body.ps = 50
    body.userId = UserSession.userId
    body.bizTypes = listOf(1, 2, 5)
    val result = poiService.pagePoi(body)
    if (result is com.bratetra.galnenia.network.Result.Success) {
        val items = result.data.items
        val lastPage = result.data.lastPage
        hasMoreLiveData.value = lastPage
        updateList(refresh, items)
    } else if (result is com.bratetra.galnenia.network.Result.Error) {
        // A failed refresh leaves page at 1, so the next load-more asks for page 2.
        if (!refresh) {
            page -= 1
        }
        loadingState.value = true
    }
}
