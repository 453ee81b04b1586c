/*
 * Serializable record tying a data id and level type to a permit flag that defaults to false.
 */
package com.bratetra.galnenia.bean.vip

import java.io.Serializable

data class VipPermitBean(
    var dataId: String? = null,
    var vipLevelType: Int?=null,
    var permit: Boolean = false,
): Serializable
