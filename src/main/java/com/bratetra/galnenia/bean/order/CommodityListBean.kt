/*
 * Serializable order line that wraps one CommodityItemBean in commoditys and adds its own nullable
 * count, price, store key and pay amount.
 */
package com.bratetra.galnenia.bean.order

import java.io.Serializable

data class CommodityListBean(
    var commoditys: CommodityItemBean? = null,
    var itemId: String? = null,
    var commodityNum: Int? = null,
    var commodityPrice: Double? = null,
    var commodityStoreKey: String? = null,
    var payAmount: Double? = null
) : Serializable
