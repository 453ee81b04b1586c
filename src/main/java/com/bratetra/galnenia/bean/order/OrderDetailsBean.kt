/*
 * Holds one order's details as a mutable record: every property is a nullable var defaulting to
 * null, so callers can create an empty instance, fill fields later, and must handle null for any
 * field left unset.
 */
package com.bratetra.galnenia.bean.order

import java.io.Serializable

/**
 * Java serialization of an instance also writes its items list, so serialization succeeds only if
 * every list element can be serialized too.
 */
data class OrderDetailsBean(
    var orderId: String? = null,
    var omsOrderId: String? = null,
    var type: Int? = null,
    var refundApplyId: String? = null,
    var refundApply: Boolean? = null,
    var userId: String? = null,
    var currencyType: Int? = null,
    var totalAmount: Double? = null,
    var amount: Double? = null,
    var payAmount: Double? = null,
    var orderStatus: Int? = null,
    var orderAtStamp: Long? = null,
    var payAtStamp: Long? = null,
    var payExpireAtStamp: Long? = null,
    var receiverName: String? = null,
    var receiverMobile: String? = null,
    var receiverAreaCode: String? = null,
    var receiverArea: String? = null,
    var receiverAddress: String? = null,
    var deliverAtStamp: String? = null,
    var deliverLogistics: String? = null,
    var payMode: Int? = null,
    var items: MutableList<CommodityListBean>? = null
) : Serializable
