/*
 * Serializable holder for an optional present description, null when absent.
 */
package com.bratetra.galnenia.bean.order

import java.io.Serializable

data class AdditionalBean(
    var presentDesc: String? = null
) : Serializable
