package com.bratetra.galnenia.bean.poi

import com.bratetra.galnenia.bean.vip.VipInfoBean
import java.io.Serializable

/**
 * @param avatar 头像
 * @param nickname 昵称
 * @param userId 用户ID
 */
data class PoiPublisherBean(
    val avatar: String?,
    val nickname: String?,
    val userId: String?,
    var vip: VipInfoBean? = null
):Serializable
