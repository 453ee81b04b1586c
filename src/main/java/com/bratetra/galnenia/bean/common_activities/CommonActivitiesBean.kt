package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

//活动入口
data class CommonActivitiesBean(
    val activityId: String,
    val discoverIcon: String? = null,
    val name: String,
    val tabIcon: String
) : Serializable
