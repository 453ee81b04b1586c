package com.bratetra.galnenia.bean.poi

import com.bratetra.galnenia.bean.vip.VipPermitBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * A POI (image-text, video, VR, audio, live or place content) with its publisher, statistics and
 * the current user's actions on it.
 */
data class PoiBean(
    var poiId: String? = null,
    var poiSource: Int? = null,
    var bizType: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var descriptionBrief: String? = null,
    var cover: String? = null,
    var thumbnCover: String? = null,
    var thumbsCover: String? = null,
    var icon: String? = null,
    var coordinate: String? = null,
    var height: Float = 0f,
    var showFlightLevel: Int? = null,
    var userId: String? = null,
    var createdAtStamp: Long? = null,
    var showPublic: Int? = null,
    var allowShare: Int? = null,
    var vipPermit: VipPermitBean? = null,
    var location: PoiLocation? = null,
    var publisher: PoiPublisherBean? = null,
    var statistics: PoiStatisticsBean? = null,
    var action: PoiActionBean? = null,
    var pictures: List<PoiPictureBean>? = null,
    var videos: List<PoiVideoBean>? = null,
    var vrs: List<PoiVideoBean>? = null,
    var vrLinks: List<PoiVRBean>? = null,
    var ves: List<PoiAudioBean>? = null,
    var live: PoiLiveBean? = null
) : Serializable, MultiItemEntity {
    /** The list layout follows bizType 1 to 4 (image-text, video, VR video, audio); others show the error item. */
    override val itemType: Int
        get() = bizType?.takeIf { it in 1..4 } ?: -1
}
