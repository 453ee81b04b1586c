package com.bratetra.galnenia.bean.message

import com.bratetra.galnenia.bean.poi.PoiBean
import java.io.Serializable

/**
 * @ClassName MsgCommentContentBean
 * @Description 评论、回复消息内容
 */
data class MsgCommentContentBean(
    val comment: MsgCommentBean? = null,
    /**
     * 评论类型
     */
    val commentType: Int? = null,
    /**
     * 评论信息
     */
    val parent: MsgCommentBean? = null,
    val poiMark: PoiBean? = null,
    /**
     * 回复信息
     */
    val reply: MsgCommentBean? = null
) : Serializable
