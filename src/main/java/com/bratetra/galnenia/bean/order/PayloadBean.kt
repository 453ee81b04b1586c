/*
 * Wraps one optional additional value, null by default, in a serializable holder.
 */
package com.bratetra.galnenia.bean.order

import java.io.Serializable

data class PayloadBean(
    var additional: AdditionalBean? = null
) : Serializable
