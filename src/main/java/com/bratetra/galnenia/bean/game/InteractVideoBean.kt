/*
 * Only description is required; cover, itemId and name are nullable and default to null, so
 * callers may omit them.
 */
package com.bratetra.galnenia.bean.game

import java.io.Serializable

data class InteractVideoBean(
    val cover: String? = null,
    val description: String,
    val itemId: String? = null,
    val name: String? = null
) :Serializable
