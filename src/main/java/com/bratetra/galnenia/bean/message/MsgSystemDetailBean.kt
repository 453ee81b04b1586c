package com.bratetra.galnenia.bean.message

import java.io.Serializable

/**
 * 消息详情
 */
data class MsgSystemDetailBean(
    val content: String? = null,//消息内容
    val contentBrief: String? = null,//摘要
    val createdAtStamp: Long? = null,
    val messageId: String? = null,
    val pushOn: Int? = null,
    val pushState: Int? = null,
    val readState: MsgSystemReadStateBean? = null,//读取状态
    val status: Int? = null,//状态
    val title: String? = null,//消息标题
    val updatedAtStamp: Long? = null,
    val userId: String? = null
) : Serializable
