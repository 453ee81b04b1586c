package com.bratetra.galnenia.bean.message

import java.io.Serializable

/**
 * @ClassName MsgFollowBean
 * @Description 关注 粉丝
 */
data class MsgFollowBean(
    var relation: MsgFollowContentBean? = null
) : Serializable
