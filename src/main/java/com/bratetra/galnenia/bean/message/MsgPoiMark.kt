package com.bratetra.galnenia.bean.message

import com.bratetra.galnenia.bean.poi.PoiBean
import java.io.Serializable

/**
 * @ClassName MsgPoiMark
 * @Description Poi
 */
data class MsgPoiMark(var poiMark: PoiBean? = null) : Serializable
