/*
 * Groups model URLs, a background music URL and six lists of ModelConfigDetailBean entries; all
 * fields are non-null without defaults, so every one must be supplied.
 */
package com.bratetra.galnenia.bean.unity.ar

import java.io.Serializable

data class ModelConfigBean(
    val cameraList: List<ModelConfigDetailBean>,
    val effectList: List<ModelConfigDetailBean>,
    val modelKey: String,
    val modelUrl: String,
    val modelUrlForAndroid:String,
    val backgroundMusicUrl: String,
    val trayList: List<ModelConfigDetailBean>,
    val trayv2List: List<ModelConfigDetailBean>,
    val actionList: List<ModelConfigDetailBean>,
    val wishList: List<ModelConfigDetailBean>
): Serializable
