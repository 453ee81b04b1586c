package com.bratetra.galnenia.bean.message

import java.io.Serializable

/**
 * @ClassName MsgStaticsBean
 * @Description  统计
 */
data class MsgStaticsBean(
    val numAddFans: Int? = null,
    val numPoiComment: Int? = null,
    val numPoiFavorite: Int? = null,
    val numPoiLike: Int? = null,
    val numSystem: Int? = null,
    val numTotal: Int? = null,
    val userId: String? = null
) : Serializable
