/*
 * Serializable heading, pitch and roll values, each nullable with a null default, so an empty
 * instance can be built.
 */
package com.bratetra.galnenia.bean.earth

import java.io.Serializable

data class SceneOrientationBean(var heading: Double? = null,
                                var pitch: Double? = null,
                                var roll: Double? = null) : Serializable
