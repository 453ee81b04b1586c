/*
 * Serializable data holder pairing a nullable id with a distance that defaults to 0.0.
 */
package com.bratetra.galnenia.bean.earth

import java.io.Serializable

data class SceneIsInPolygon(var id: String? = null, var distance: Double = 0.0) : Serializable
