/*
 * Geometry of a feature; its coordinates are held as strings, not numbers.
 */
package com.bratetra.galnenia.bean.search

import java.io.Serializable

data class GeometryBean(var type: String? = null, var coordinates: List<String>? = null) :
    Serializable
