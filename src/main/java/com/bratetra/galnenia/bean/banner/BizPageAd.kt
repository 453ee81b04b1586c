/*
 * Holds a banner's page-ad settings: a skip flag and an autoSkipSec count.
 */
package com.bratetra.galnenia.bean.banner

import java.io.Serializable

data class BizPageAd(
    val supportSkip: Boolean,
    val autoSkipSec: Int,
) : Serializable
