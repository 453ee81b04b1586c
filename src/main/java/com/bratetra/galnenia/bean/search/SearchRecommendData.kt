package com.bratetra.galnenia.bean.search

import java.io.Serializable

/**
 * Serializable, so a non-null galneNiaView must also be serializable, or writing this object
 * fails.
 */
data class SearchRecommendData(
            var content: String? = null,
            var recomAtStamp: Long? = null,
            var createdAtStamp: Long? = null,
            var updatedAtStamp: Long? = null,
            var type: Int = -1,
            var galneNiaView: GalneNiaView? = null
    ): Serializable
