/*
 * Describes one virtual commodity with its pictures, stock, sales, price as a String, payload and
 * per-item prices; every field but isSelect is nullable with a null default.
 */
package com.bratetra.galnenia.bean.order

import com.bratetra.galnenia.bean.poi.PoiPictureBean
import java.io.Serializable

/**
 * isSelect defaults to false and, being a constructor property, counts in equals and copy, so a
 * selected and an unselected commodity are unequal.
 */
data class VirtualCommodityBean(
    var commodityId: String? = null,
    var type: Int? = null,
    var name: String? = null,
    var cover: String? = null,
    var pictures: List<PoiPictureBean>? = null,
    var stock: Int? = null,
    var numSold: Int? = null,
    var specs: String? = null,
    var detail: String? = null,
    var deliveryTime: String? = null,
    var currencyType: Int? = null,
    var storeKey: String? = null,
    var price: String? = null,
    var payload: PayloadBean? = null,
    var itemPrice: List<CommodityModelBean>? = null,
    var isSelect:Boolean=false
) : Serializable
