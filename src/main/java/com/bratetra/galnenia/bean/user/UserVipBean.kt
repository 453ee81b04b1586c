/*
 * Bundles VIP info, equities and config, each nullable and null by default; Java Serializable
 * needs any non-null nested value to be serializable too.
 */
package com.bratetra.galnenia.bean.user

import com.bratetra.galnenia.bean.vip.VipEquitybean
import com.bratetra.galnenia.bean.vip.VipInfoBean
import java.io.Serializable

data class UserVipBean(
    /** vip基础信息 */
    var vipUserInfo:VipInfoBean?=null,
    var vipEquity:  List<VipEquitybean>? = null,
    var vipConfig: UserVipConfigBean?=null
) : Serializable {

}
