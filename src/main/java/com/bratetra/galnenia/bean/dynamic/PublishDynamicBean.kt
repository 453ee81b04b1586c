/*
 * Holds a required coordinate pair plus optional place, photo and user fields as one Serializable
 * value.
 */
package com.bratetra.galnenia.bean.dynamic

import java.io.Serializable

/**
 * Only lat and lon must be given, and every other field defaults to null.
 */
data class PublishDynamicBean(
    var lat:Double,
    var lon:Double,
    var name:String? = null,
    var address:String? = null,
    var img:String? = null,//动态拍照图片
    var imgFile:String? = null,
    var userAvatar: String? = null,//用户头像
    var userId: String? = null,
) : Serializable
