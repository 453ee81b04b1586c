/*
 * Serializable link data in which every field is optional and defaults to null.
 */
package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

data class LinkBean(
    val linkInner: LinkInner? = null,
    val linkType: String? = null,
    val objective: String? = null
):Serializable
