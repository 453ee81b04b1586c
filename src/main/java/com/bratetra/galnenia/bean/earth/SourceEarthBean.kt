/*
 * Serializable data holder wrapping one nullable coordinate string that defaults to null.
 */
package com.bratetra.galnenia.bean.earth

import java.io.Serializable

data class SourceEarthBean(var coordinate: String? = null) : Serializable
