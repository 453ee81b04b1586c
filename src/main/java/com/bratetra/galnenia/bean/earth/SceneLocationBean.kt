/*
 * Serializable height, lat and lon values, each nullable and null by default, so an empty instance
 * can be built.
 */
package com.bratetra.galnenia.bean.earth

import java.io.Serializable

data class SceneLocationBean(var height: Double? = null,
                             var lat: Double? = null,
                             var lon: Double? = null) : Serializable
