package com.bratetra.galnenia.bean.common

import java.io.Serializable

/**
 * @Description: 版本检测
 */
data class AppVersionBean(
    val appId: String,
    val channel: Int,
    val latestDetailDefaultView: AppVersionDetailBean? = null,
    val latestDetailView: AppVersionDetailBean? = null,
    val latestVersion: String? = null,
    val minDetailDefaultView: AppVersionDetailBean? = null,
    val minDetailView: AppVersionDetailBean? = null,
    val minVersion: String? = null,
    val type: Int,
    val updatedAtStamp: Long
) : Serializable
