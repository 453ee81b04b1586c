package com.bratetra.galnenia.bean.earth

import java.io.Serializable

/**
 * Scene center point as nullable x, y, z plus a coordinate string.
 */
data class SceneCenterBean(
    var x: Double? = null,
    var y: Double? = null,
    var z: Double? = null,
    var coordinate: String? = null
): Serializable
