/*
 * Parcelable pair of account and statistics, both nullable and mutable.
 */
package com.bratetra.galnenia.bean.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelationUser(
    var account: UserInfo? = null,
    var statistic: UserStatistic? = null
) : Parcelable
