package com.bratetra.galnenia.bean.user

import com.bratetra.galnenia.bean.vip.VipInfoBean
import java.io.Serializable

/**
 * Everything about the signed-in account: profile, configuration, counts, wallet and VIP state.
 */
data class AccountInternal(
    var account: AccountDetailBean? = null,
    var config: Config? = null,
    var statistic: UserStatistic? = null,
    var wallet: Wallet? = null,
    var vip: VipInfoBean? = null
) : Serializable
