package com.bratetra.galnenia.viewmodel

import app.common.UserSession
import com.bratetra.galnenia.bean.common.CommonRequestBody

/**
 * Page advances before the request and is restored if a load-more fails.
 */
suspend fun PoiViewModel.fetchInteractivePoiPage(refresh: Boolean) {
    if (refresh) {
        page = 1
    } else {
        page += 1
    }
    var body = CommonRequestBody()
    // Only non-null session values overwrite the body's defaults.
    UserSession.userId?.let { body.userId = it }
    UserSession.token?.let { body.userToken = it }
    body.pn = page
    body.ps = 20
    when (val result = poiService.fetchPoiList(body)) {
        is com.bratetra.galnenia.network.Result.Success -> {
            updateList(refresh, result.data.items)
        }

        is com.bratetra.galnenia.network.Result.Error -> {
            if (!refresh) {
                page -= 1
            }
            loadingState.value = true
        }

        // No response at all is treated like an error
        null -> {
            loadingState.value = true
        }

        else -> {
        }
    }
}
