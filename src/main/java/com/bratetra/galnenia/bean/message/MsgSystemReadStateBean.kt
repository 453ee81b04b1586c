/*
 * Serializable read record for one message; all three fields may be null.
 */
package com.bratetra.galnenia.bean.message

import java.io.Serializable

data class MsgSystemReadStateBean(
    val messageId: String? = null,
    val readAtStamp: Long? = null,
    val state: Int? = null //阅读状态
) : Serializable
