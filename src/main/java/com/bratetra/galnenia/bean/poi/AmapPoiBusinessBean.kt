/*
 * Carries a POI's opening hours for today as one nullable string.
 */
package com.bratetra.galnenia.bean.poi

import java.io.Serializable

data class AmapPoiBusinessBean(
    var opentime_today: String? = null
) : Serializable
