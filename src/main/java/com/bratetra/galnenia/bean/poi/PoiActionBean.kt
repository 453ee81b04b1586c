package com.bratetra.galnenia.bean.poi

import java.io.Serializable

/**
 * @param faved 收藏
 * @param liked 点赞
 * @param poiId POIID
 * @param poiSource 来源
 * @param userId 所属用户ID
 */
data class PoiActionBean(
    var faved: Boolean? = null,
    var liked: Boolean? = null,
    val poiId: String? = null,
    val poiSource: Int? = null,
    val userId: String? = null
):Serializable
