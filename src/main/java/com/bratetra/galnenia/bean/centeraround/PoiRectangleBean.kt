/*
 * Holds four corner values as non-null strings; an unset corner defaults to an empty string.
 */
package com.bratetra.galnenia.bean.centeraround

import java.io.Serializable

data class PoiRectangleBean(
    var northernEastern: String = "",
    var southernEastern: String = "",
    var southernWestern: String = "",
    var northernWestern: String = "",
):Serializable
