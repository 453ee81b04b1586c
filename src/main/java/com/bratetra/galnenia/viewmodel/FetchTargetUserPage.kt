/*
 * Loads pages of points of interest for targetUserId, sized by the view model's pageSize, and
 * sends the current user's id with each request.
 */
package com.bratetra.galnenia.viewmodel

import app.common.UserSession
import com.bratetra.galnenia.bean.common.CommonRequestBody

suspend fun PoiViewModel.fetchTargetUserPage(refresh: Boolean, targetUserId: String) {
    if (refresh) {
        page = 1
    } else {
        page += 1
    }
    val body = CommonRequestBody()
    body.pn = page
    body.ps = pageSize
    body.targetUserId = targetUserId
    body.userId = UserSession.userId
    val result = poiService.getPoiPage(body)
    if (result is com.bratetra.galnenia.network.Result.Success) {
        val lastPage = result.data.lastPage
        hasMoreLiveData.value = lastPage
        val items = result.data.items
        updateList(refresh, items)
    } else if (result is com.bratetra.galnenia.network.Result.Error) {
        // A failed load-more restores page, so a retry requests the same page number.
        if (!refresh) {
            page -= 1
        }
        loadingState.value = true
    }
}
