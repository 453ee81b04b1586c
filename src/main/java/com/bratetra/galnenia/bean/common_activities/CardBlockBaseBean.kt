/*
 * Image strings are required non-null arguments; only the titles default to null.
 */
package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

data class CardBlockBaseBean(
    val bgImage: String,
    val bgSubImage: String,
    val subTitle: TitleBean? = null,
    val title: TitleBean? = null
) : Serializable
