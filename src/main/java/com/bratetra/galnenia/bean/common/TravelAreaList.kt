/*
 * Serializable travel area record that nests a TravelGeoFence and a VipPermitBean, both null
 * unless set.
 */
package com.bratetra.galnenia.bean.common

import com.bratetra.galnenia.bean.vip.VipPermitBean
import java.io.Serializable

/**
 * Every field has a default, so a no-argument construction works; numbers start at 0.
 */
data class TravelAreaList(
    var travelAreaId: String? = null,
    var name: String? = null,
    var description: String? = null,
    var cover: String? = null,
    var geoFenceId: String? = null,
    var publishStatus: Int = 0,
    var status: Int = 0,
    var createdAt: Long = 0L,
    var updatedAt: Long = 0L,
    var geoFence: TravelGeoFence? = null,
    var vipPermit: VipPermitBean? = null,
) : Serializable
