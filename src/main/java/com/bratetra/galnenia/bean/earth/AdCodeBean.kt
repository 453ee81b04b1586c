/*
 * Mutable, Serializable holder of an integer code with its name and url, all nullable.
 */
package com.bratetra.galnenia.bean.earth

import java.io.Serializable

data class AdCodeBean(
    var code: Int? = null,
    var name: String? = null,
    var url: String? = null,
) : Serializable
