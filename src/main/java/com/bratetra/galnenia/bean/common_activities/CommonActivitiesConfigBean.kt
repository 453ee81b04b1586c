package com.bratetra.galnenia.bean.common_activities

import java.io.Serializable

//活动配置
data class CommonActivitiesConfigBean(
    val cardBlock: CardBlockBean? = null,
    val comboBlock: CombinationBlockBean? = null,
    val pictureBlock: PictureBlockBean? = null,
    val poiBlock: PoiBlockBean? = null,
    val videoBlock: VideoBlockBean? = null
) : Serializable
