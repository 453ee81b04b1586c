package com.bratetra.galnenia.bean.message

import java.io.Serializable

/**
 * @ClassName MsgCommentBean
 * @Description 评论
 */
data class MsgCommentBean(
    val content: String? = null,
    val id: String? = null,
    /**
     * 是否公开
     */
    val showPublic: Int? = null
) : Serializable
