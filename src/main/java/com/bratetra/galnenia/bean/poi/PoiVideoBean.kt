package com.bratetra.galnenia.bean.poi

import java.io.Serializable

/**
 * A POI video: its address, duration in seconds, size in pixels and file size in MB.
 */
data class PoiVideoBean(
    var videoUrl: String? = null,
    var d: Long? = null,
    var h: Int? = null,
    var w: Int? = null,
    var size: Float? = null
) : Serializable
