/*
 * Serializable data holder for a destination list, a duration and an orientation, all nullable and
 * defaulting to null.
 */
package com.bratetra.galnenia.bean.earth

import java.io.Serializable

data class SceneLandmarkBean(
    var destination: List<Double>? = null,
    var duration: Double? = null,
    var orientation: SceneOrientationBean? = null
) : Serializable
