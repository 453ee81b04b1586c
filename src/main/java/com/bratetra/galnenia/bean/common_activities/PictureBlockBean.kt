/*
 * Describes a picture block: background images, a title and subtitle, and a list of PictureBean.
 */
package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

/**
 * All fields default to null, so handle a missing pictures list as well as an empty one.
 */
data class PictureBlockBean(
    val bgImage: String? = null,
    val bgSubImage: String? = null,
    val pictures: List<PictureBean>? = null,
    val subTitle: TitleBean? = null,
    val title: TitleBean? = null

) : Serializable
