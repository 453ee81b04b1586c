/*
 * Holds one banner's data: the game source is required, the earth, challenge, ad and inner-link
 * sources default to null, and sourceEarth, position and name can be reassigned.
 */
package com.bratetra.galnenia.bean.banner

import com.bratetra.galnenia.bean.common_activities.LinkInner
import com.bratetra.galnenia.bean.earth.SourceEarthBean
import java.io.Serializable

/**
 * Serializing a banner also serializes each nested bean it holds.
 */
data class BannerBean(
    val bizType: Int,
    val coverUrl: String,
    val id: Int,
    val sourceGame: SourceGameBean,
    val sourceType: Int,
    var sourceEarth : SourceEarthBean? = null,
    val sourceChallenge: SourceChallengeBean? = null,
    val effectiveStartAt: Long,
    val effectiveEndAt: Long,
    val bizPageAd: BizPageAd? = null,
    val sourceInner: LinkInner? = null,
    val subCoverUrl : String? = null,
    var position :String? = null,
    var name :String? = null
) : Serializable
