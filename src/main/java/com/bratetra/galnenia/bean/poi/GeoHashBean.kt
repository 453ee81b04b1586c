/*
 * Serializable holder for a geohash with its precision, coordinate strings, poiNum and cover image
 * strings.
 */
package com.bratetra.galnenia.bean.poi

import java.io.Serializable

/**
 * Every parameter has a default, so no-argument construction works.
 */
data class GeoHashBean(
    var geohash: String? = null,
    var geoprecision: Int = 0,
    var centerCoordinate: String? = null,
    var showCoordinate: String? = null,
    var poiNum: String? = null,
    var cover: String? = null,
    var thumbnCover: String? = null,
    var thumbsCover: String? = null
) : Serializable
