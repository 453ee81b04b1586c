/*
 * Carries one model's details as an immutable, Serializable data value, except vipPermit.
 */
package com.bratetra.galnenia.bean.unity.ar

import com.bratetra.galnenia.bean.vip.VipPermitBean
import java.io.Serializable

/**
 * Serializing also writes config and vipPermit, so their types must be Serializable too.
 */
data class ModelDetailBean(
    val config: ModelConfigBean,
    val coverUrl: String,
    val createdAtStamp: Long,
    val description: String,
    val modelId: String,
    val name: String,
    val publishStatus: Long,
    val sort: Long,
    val status: Long,
    val updatedAtStamp: Long,
    var vipPermit: VipPermitBean? = null
) : Serializable
