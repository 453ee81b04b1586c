/*
 * Fetches five category points of interest per page and publishes them to categoryPois.
 */
package com.bratetra.galnenia.viewmodel

import app.common.UserSession
import com.bratetra.galnenia.bean.common.CommonRequestBody

suspend fun PoiViewModel.fetchSmallPage(refresh: Boolean) {
    if (refresh) {
        page = 1
    } else {
        page += 1
    }
    val body = CommonRequestBody()
    body.pn = page
    body.ps = 5
    body.userId = UserSession.userId
    val result = poiService.queryCategoryPois(body)
    if (result is com.bratetra.galnenia.network.Result.Success) {
        // The items replace categoryPois instead of going through updateList, so refresh only
        // decides whether pn is 1 or the next page.
        categoryPois.value = result.data.items
    } else if (result is com.bratetra.galnenia.network.Result.Error) {
        loadingState.value = true
    }
}
