package com.bratetra.galnenia.bean.common

import java.io.Serializable

/**
 * One remote configuration entry: its key and its value.
 */
data class IdValuePair(
    var id: String? = null,
    var value: String? = null
) : Serializable
