/*
 * Groups a type string with a mutable list of PolygonBean geometries, both nullable.
 */
package com.bratetra.galnenia.bean.earth

import java.io.Serializable

data class GeometryData(
    var type: String? = null, var geometries: MutableList<PolygonBean>? = null
) : Serializable
