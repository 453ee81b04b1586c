/*
 * Holds where an inner link leads: an in-app page code with its payload and position, a route for
 * AirplaneConfig, external-jump display settings, and a URL, all nullable.
 */
package com.bratetra.galnenia.bean.common_activities

import app.flight.bean.AirplaneConfig
import java.io.Serializable

/**
 * Serializable, so a filled instance serializes only if its AirplaneConfig is serializable too.
 */
data class LinkInner( // 表面的link 下的inner
    var pageCode: String? = null,//	内部跳转页面code
    var pagePayload: String? = null,//	内部跳转页面跳转时带入的参数payload
    var coordinate: String? = null,//	跳转页面空间定位信息
    var airplane: AirplaneConfig? = null,//	航线图导航路径信息
    var extType: Int? = null,//	外部跳转类型
    var extSubIcon: String? = null,//	外部跳转icon
    var extText: String? = null,//	外部跳转显示文字
    var extClickDis: Int? = null,//	外部跳转点击后目的地址的类型
    var linkUrl: String? = null,//	跳转页面地址
) : Serializable
