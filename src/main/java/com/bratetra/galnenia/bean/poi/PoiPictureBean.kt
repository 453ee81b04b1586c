package com.bratetra.galnenia.bean.poi

import java.io.Serializable

/**
 * @param h 图片高
 * @param picUrl 图片路径
 * @param w 图片宽
 */
data class PoiPictureBean(
    val h: Double? = null,
    val picUrl: String? = null,
    val w: Double? = null,
):Serializable
