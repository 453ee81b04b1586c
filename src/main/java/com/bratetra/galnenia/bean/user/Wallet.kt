/*
 * Immutable Parcelable wallet for one user id, with three required Double gold coin amounts.
 */
package com.bratetra.galnenia.bean.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Wallet(
    val goldCoinAmount: Double,
    val goldCoinExpend: Double,
    val goldCoinIncome: Double,
    val userId: String
) : Parcelable {

}
