/*
 * Serializable holder of a VIP user id, level type and deadline, all nullable.
 */
package com.bratetra.galnenia.bean.vip

import java.io.Serializable

data class VipInfoBean(
    var vipUserId: String? = null,
    var vipLevelType: Int?=null,
    var vipDeadlineAt: Long?=null,
): Serializable
