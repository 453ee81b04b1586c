package com.bratetra.galnenia.bean.poi

import java.io.Serializable

/**
 * 位置信息
 * @param locationPicture 位置截图
 * @param location 经纬度
 * @param locationName 位置名
 */
data class PoiLocation(
    val locationPicture: String? = null,
    val location: String? = null,
    val locationName: String? = null
):Serializable
