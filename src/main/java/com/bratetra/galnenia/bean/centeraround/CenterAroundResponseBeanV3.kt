/*
 * Serializable holder pairing a nullable list of PoiBean marks with nullable GeohashAdjacentInfo;
 * both fields default to null.
 */
package com.bratetra.galnenia.bean.centeraround

import com.bratetra.galnenia.bean.poi.PoiBean
import java.io.Serializable

data class CenterAroundResponseBeanV3(
    var poiMarks: MutableList<PoiBean>? = null,
    var geohashAdjacentInfo: GeohashAdjacentInfo? = null

) : Serializable
