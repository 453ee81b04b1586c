/*
 * Serializable activity data with icons, a name, an optional block config and start and end
 * timestamps.
 */
package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

/**
 * discoverIcon is required here, unlike in CommonActivitiesBean.
 */
data class CommonActivitiesHomeBean(
    val activityId: String,
    val config: CommonActivitiesConfigBean? = null,
    val discoverIcon: String,
    val endAtStamp: Double,
    val name: String,
    val startAtStamp: Double,
    val tabIcon: String
):Serializable
