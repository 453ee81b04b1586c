/*
 * Serializable price record with currency type, price, discounted price and discount text, all
 * nullable and null by default.
 */
package com.bratetra.galnenia.bean.order

import java.io.Serializable

data class CommodityModelBean(
    var currencyType: Int? = null,
    var price: Double? = null,
    var discountPrice: Double? = null,
    var discountDesc: String? = null
) : Serializable
