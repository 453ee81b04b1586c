/*
 * Serializable block holding a nullable list of buttons alongside its own images and titles.
 */
package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

data class CombinationBlockBean(
    val bgImage: String? = null,
    val bgSubImage: String? = null,
    val buttons: List<ButtonBean>? = null,
    val subTitle: TitleBean? = null,
    val title: TitleBean? = null
) : Serializable
