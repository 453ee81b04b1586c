/*
 * Holds title text with an optional icon, text color and background color, all as strings.
 */
package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

data class TitleBean(
    val bgColor: String? = null,
    val color: String? = null,
    val icon: String? = null,
    val text: String? = null
) : Serializable
