package com.bratetra.galnenia.bean.order

import java.io.Serializable

/**
 * 微信预下单返回信息
 */
data class WxPrePayOrderBean(
    var prepayId: String? = null,
    var nonceStr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null
) : Serializable
