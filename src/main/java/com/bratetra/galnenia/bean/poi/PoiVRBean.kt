/*
 * Serializable wrapper holding a single required, immutable URL string.
 */
package com.bratetra.galnenia.bean.poi

import java.io.Serializable

data class PoiVRBean(
    val url: String
) : Serializable
