/*
 * Serializable data holder pairing an optional list of titles with an optional cover string.
 */
package com.bratetra.galnenia.bean.vip

import java.io.Serializable

data class VipEquitybean(
    var title: MutableList<String>?=null,
    var cover: String ?= null,
) : Serializable
