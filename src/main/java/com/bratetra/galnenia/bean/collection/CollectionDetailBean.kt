package com.bratetra.galnenia.bean.collection

import java.io.Serializable

/**
 *      文 件 名: CollectionDetailBean
 */
data class CollectionDetailBean(
    var treasureId: String? = null, //藏品ID
    var treasureOriginalId: String? = null,//藏品原始ID
    var name: String? = null, //藏品名称
    var info: CollectionInfo? = null, //藏品信息
    var createdAt: Long? = null, //藏品创建时间
    var updatedAt: Long? = null, //藏品更新时间
    var userId: String? = null, //用户ID
    var collectedAt: Long? = null, //收藏时间
    var userAcceptRelate: UserAcceptRelate? = null, //用户-文物绑定关系
):Serializable
