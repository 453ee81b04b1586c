package com.bratetra.galnenia.bean.collection

import java.io.Serializable

/**
 *      文 件 名: CollectionInfo
 */
data class CollectionInfo(
    var icon: String? = null, //藏品图标
    var cover: String? = null, //藏品封面
    var collectedAt: Long? = null, //收藏时间
    var wishText: String? = null, //心愿文本
):Serializable
