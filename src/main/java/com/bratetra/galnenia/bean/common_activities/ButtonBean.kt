/*
 * Serializable button: two background images, a link and two titles, all defaulting to null.
 */
package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

data class ButtonBean(
    val bgImage: String? = null,
    val bgSubImage: String? = null,
    val link: LinkBean? = null,
    val subTitle: TitleBean? = null,
    val title: TitleBean? = null
) : Serializable
