/*
 * Describes a POI block like the picture block but with a LinkBean and poiTagKey instead of
 * pictures, every field optional.
 */
package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

data class PoiBlockBean(
    val bgImage: String? = null,
    val bgSubImage: String? = null,
    val link: LinkBean? = null,
    val poiTagKey: String? = null,
    val subTitle: TitleBean? = null,
    val title: TitleBean? = null
) : Serializable
