/*
 * Mutable serializable feedback record; every field is nullable and defaults to null, so it can be
 * built with no arguments.
 */
package com.bratetra.galnenia.bean.poi

import java.io.Serializable

data class FeedbackBean(
    var description: String? = null,
    var pictures: List<String>? = null,
    var reasonType: List<String>? = null,
    var feedbackType: Int? = null,
    var createdAtStamp: Long? = null,
    var id: String? = null,
    var status: Boolean? = null,
    var updatedAtStamp: Long? = null,
    var userId: String? = null
) : Serializable
