/*
 * Describes one city model entry with its ids, cover, name, sort order, status codes, timestamps,
 * nested config and VIP permit.
 */
package com.bratetra.galnenia.bean.earth

import com.bratetra.galnenia.bean.vip.VipPermitBean
import java.io.Serializable

/**
 * Since this is a data class, the mutable isSelect flag counts in equals and hashCode.
 */
data class SceneCityModelDetailBean(
    var galneniaId: String? = null,
    var categoryId: String? = null,
    var cover: String? = null,
    var name: String? = null,
    var type: Int = 0,
    var sort: Int = 0,
    var publishStatus: Int = 0,
    var status: Int = 0,
    var createdAtStamp: Long = 0L,
    var updatedAtStamp: Long = 0L,
    var config: SceneConfigBean? = null,
    var isSelect: Boolean = false,
    var vipPermit: VipPermitBean? = null
) : Serializable
