/*
 * Immutable Parcelable holder of three counts, each defaulting to zero.
 */
package com.bratetra.galnenia.bean.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserStatistic(
    val numFans: Int = 0,
    val numFollow: Int = 0,
    val numPoiLike: Int = 0
) : Parcelable {

}
