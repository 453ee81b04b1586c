/*
 * Pairs a nullable string list with an optional PoiRectangleBean; both fields default to null.
 */
package com.bratetra.galnenia.bean.centeraround

import java.io.Serializable

data class GeohashAdjacentInfo(
    var adjacentBase32List: MutableList<String>? = null,
    var rectangle: PoiRectangleBean? = null,
) : Serializable
