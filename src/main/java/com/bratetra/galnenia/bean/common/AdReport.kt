/*
 * Serializable ad action record; numeric fields default to 0, strings to empty.
 */
package com.bratetra.galnenia.bean.common

import java.io.Serializable

data class AdReport(
    var actionType: Long = 0L,
    // 设备信息
    var brand: String="",
    // oaid获取
    var oaid: String="",
    // 时间戳
    var timestamp: Long = 0L
):Serializable
