/*
 * Pairs a full-size image URL with its thumbnail URL; Serializable so it can be serialized inside
 * other records.
 */
package com.bratetra.galnenia.bean.sakura_festival

import java.io.Serializable

data class CommonImagesBean(
    val originalUrl: String,
    val thumbUrl: String,
) : Serializable
