/*
 * Serializable wrapper for one optional live ID, null by default.
 */
package com.bratetra.galnenia.bean.poi

import java.io.Serializable

data class PoiLiveBean(
    val liveId: String? = null
) : Serializable
