/*
 * Serializable AudioBean entry with coordinate, cover and name; only isSelected is mutable,
 * starting false.
 */
package com.bratetra.galnenia.bean.poi

import java.io.Serializable

data class PoiAudioBean(
    val audio: AudioBean,
    val coordinate: String,
    val cover: String,
    val name: String,
    var isSelected: Boolean = false
) : Serializable
