/*
 * Data holder for a scene's boundary: border type, height, center, radius, landmark, URL and
 * geofence, each nullable or zero by default.
 */
package com.bratetra.galnenia.bean.earth

import com.bratetra.galnenia.bean.common.GeoFence
import java.io.Serializable

data class GalneNiaBean(
    var url: String? = null,
    var borderType: Int = 0,
    var height: Double? = null,
    var landmark: SceneLandmarkBean? = null,
    var center: SceneCenterBean? = null,
    var radius: Double? = null,
    var geoFenceId: String? = null,
    var geoFence: GeoFence? = null
): Serializable
