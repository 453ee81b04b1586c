package com.bratetra.galnenia.bean.poi

import java.io.Serializable

/**
 * 分类POI
 */
data class CategoryPoiBean(
    var categoryId: String? = null,
    var name: String? = null,
    var poiList: List<PoiBean>? = null
) : Serializable
