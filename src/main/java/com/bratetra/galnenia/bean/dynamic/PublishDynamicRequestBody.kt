package com.bratetra.galnenia.bean.dynamic

import com.bratetra.galnenia.bean.poi.PoiLocation
import com.bratetra.galnenia.bean.poi.PoiPictureBean
import com.bratetra.galnenia.bean.poi.PoiVideoBean
import java.io.Serializable

/**
 * 发布动态req
 */
data class PublishDynamicRequestBody (
    val adcode: String? = null,
    val bizType: Int? = null,
    val coordinate: String? = null,
    val description: String? = null,
    val location: PoiLocation? = null,
    var pictures: List<PoiPictureBean>? = null,
    val title: String? = null,
    var videos: List<PoiVideoBean>? = null,
    var poiId: String? = null,
    var cover: String? = null,

):Serializable
