/*
 * Serializable menu entry with name, page code and two icons, all nullable; show defaults to 1.
 */
package com.bratetra.galnenia.bean.common

import java.io.Serializable

data class AppMenuData(
    // 名称
    var name: String? = null,
    // 页面编号
    var pageCode: String? = null,
    // 图标
    var icon: String? = null,
    // 选中图标
    var icon_select: String? = null,
    var show: Int = 1
) : Serializable
