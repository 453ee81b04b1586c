/*
 * Serializable data holder for title, lon, lat and des, each nullable and defaulting to null.
 */
package com.bratetra.galnenia.bean.earth

import java.io.Serializable

data class SearchResultBean(
    var title: String? = null,
    var lon: Double? = null,
    var lat: Double? = null,
    var des: String? = null
) : Serializable
