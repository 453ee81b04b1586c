package com.bratetra.galnenia.bean.poi

import java.io.Serializable

/**
 * @param title 标题
 * @param url 图片链接
 */
data class AmapPoiPhotoBean(
    val title: String? = null,
    val url: String
):Serializable
