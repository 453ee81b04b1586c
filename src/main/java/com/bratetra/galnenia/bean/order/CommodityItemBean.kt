/*
 * Serializable commodity entry with an id, store key and non-null count defaulting to 0.
 */
package com.bratetra.galnenia.bean.order

import java.io.Serializable

data class CommodityItemBean(
    var commodityId: String? = null,
    var commodityNum: Int = 0,
    var storeKey: String? = null
) : Serializable
