/*
 * Immutable serializable record of an audio URL, a Long d and a size.
 */
package com.bratetra.galnenia.bean.poi

import java.io.Serializable

data class AudioBean(
    val audioUrl: String,
    val d: Long,
    val size: Double
):Serializable
