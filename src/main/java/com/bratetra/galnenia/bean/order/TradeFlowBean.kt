/*
 * Serializable record of a trade flow's team, user and flow ids plus an integer pay status, all
 * defaulting to null.
 */
package com.bratetra.galnenia.bean.order

import java.io.Serializable

data class TradeFlowBean(
        var teamId: String? = null,
        var tradeFlowId: String? = null,
        var payStatus: Int? = null,
        var userId: String? = null
) : Serializable
