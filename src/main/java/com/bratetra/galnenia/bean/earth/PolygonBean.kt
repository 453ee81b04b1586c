/*
 * Holds a type and coordinates nested four levels deep, innermost as Array<Double>, both nullable.
 */
package com.bratetra.galnenia.bean.earth

import java.io.Serializable

data class PolygonBean(
    var type: String? = null, var coordinates: List<List<List<Array<Double>>>>? = null
) : Serializable
