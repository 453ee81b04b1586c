/*
 * Parcelable user identity; @Parcelize generates the parcel code for all three nullable fields.
 */
package com.bratetra.galnenia.bean.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    val avatar: String? = null,
    val nickname: String? = null,
    val userId: String? = null
) : Parcelable
