/*
 * Parcelable relation record with no defaults, so all four values are required; only follow and
 * mutual can change.
 */
package com.bratetra.galnenia.bean.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserSessionRelationBean(
    var follow: Int,
    var mutual: Int,
    val relationAtStamp: Long,
    val relationUserId: String,
) : Parcelable {

}
