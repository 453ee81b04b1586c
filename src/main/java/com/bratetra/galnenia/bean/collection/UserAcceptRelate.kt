package com.bratetra.galnenia.bean.collection

import java.io.Serializable

/**
 * 当次采集承递记录
 */
data class UserAcceptRelate(
    var acceptedNum:String?=null
):Serializable
