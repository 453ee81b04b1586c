/*
 * Holds a channel code, an Alipay order string and a WxPrePayOrderBean, all nullable.
 */
package com.bratetra.galnenia.bean.order

import java.io.Serializable

data class PrePayOrderBean(
    var channelCode: String? =null,
    var alipayOrderStr:String? =null,
    var wxObjectRes:WxPrePayOrderBean?=null
) : Serializable
