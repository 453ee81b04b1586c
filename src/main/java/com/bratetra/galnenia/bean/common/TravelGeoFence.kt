/*
 * Mutable serializable geofence record; geoJson stays a raw string, and the numeric fields default
 * to zero.
 */
package com.bratetra.galnenia.bean.common

import java.io.Serializable

data class TravelGeoFence(
    var geoFenceId: String? = null,
    var name: String? = null,
    var geoJson: String? = null,
    var type: Int = 0,
    var status: Int = 0,
    var createdAt: Long = 0L,
    var updatedAt: Long = 0L
) : Serializable
