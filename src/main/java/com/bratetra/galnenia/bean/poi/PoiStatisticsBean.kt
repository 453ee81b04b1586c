package com.bratetra.galnenia.bean.poi

import java.io.Serializable

/**
 * @param numBrowse 浏览次数
 * @param numCommented 评论次数
 * @param numFaved 收藏次数
 * @param numLiked 点赞次数
 * @param poiId POI ID
 */
data class PoiStatisticsBean(
    val numBrowse: Int? = 0,
    val numCommented: Int? = null,
    val numFaved: Int? = null,
    var numLiked: Int? = null,
    val numShare: Int? = null,
    val poiId: String? = null
):Serializable
