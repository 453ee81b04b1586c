/*
 * Pairs a full-size picture URL with its thumbnail URL, both required and non-null.
 */
package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

data class PictureBean(
    val originalUrl: String,
    val thumbUrl: String
) : Serializable
