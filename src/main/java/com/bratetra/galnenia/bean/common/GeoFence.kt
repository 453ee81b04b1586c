/*
 * Serializable holder for a nullable geoJson string, null by default.
 */
package com.bratetra.galnenia.bean.common

import java.io.Serializable

data class GeoFence(
    var geoJson: String? = null
) : Serializable
