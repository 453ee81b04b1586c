package com.bratetra.galnenia.bean.poi

import java.io.Serializable

/**
 * A base-map (AMap) POI with this app's statistics and actions on it.
 */
data class AmapPoiBean(
    var id: String? = null,
    var name: String? = null,
    var type: String? = null,
    var address: String? = null,
    var location: String? = null,
    var photos: List<AmapPoiPhotoBean>? = null,
    var pictures: List<PoiPictureBean>? = null,
    var business: AmapPoiBusinessBean? = null,
    var action: PoiActionBean? = null,
    var statistics: PoiStatisticsBean? = null
) : Serializable
