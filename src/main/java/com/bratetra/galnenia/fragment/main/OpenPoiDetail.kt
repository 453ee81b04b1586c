/*
 * Opens a native detail screen for a POI described by the page's JSON: image-and-text for bizType
 * 1, video for bizType 2.
 */
package com.bratetra.galnenia.fragment.main

import com.google.gson.Gson
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity
import com.bratetra.galnenia.bean.poi.PoiBean
import app.log.DebugLog

//打开文章详情
internal fun EarthFragment.openPoiDetail(detail: String) {
    DebugLog.e("EarthFragment poiDetail $detail")
    val poiBean = Gson().fromJson<PoiBean>(detail, PoiBean::class.java)
    // Any other bizType opens nothing; both screens get poiId and true, and need an attached
    // context.
    if (poiBean.bizType == 1) {
        context?.let { PoiImageTextDetailActivity.start(it, poiBean.poiId!!, true) }
    } else if (poiBean.bizType == 2) {
        context?.let {
            PoiVideoDetailActivity.start(
                it,
                poiBean.poiId!!,
                true
            )
        }
    }
}
