package com.bratetra.galnenia.bean.poi

import java.io.Serializable

/**
 * @param entr_location 主入口经纬度
 * @param gridcode 区域编码
 * @param navi_poiid 导航POI ID
 */
data class AmapPoiNaviBean(
    val entr_location: String,
    val gridcode: String,
    val navi_poiid: String
):Serializable
