package app.common

import android.content.Context
import app.log.Logger2

/**
 * Ids of the user actions the app counts, and the call that reports one. The analytics service
 * of the original app is not part of this build, so a report is written to the app's log.
 */
object AnalyticsEvents {
    val homeEarthClick = "home_earth_click"
    val findCardClick = "find_card_click"
    val findBannerClick = "find_banner_click"
    val findTrendsClick = "find_trends_click"
    val findChannelView = "find_channel_view"
    val findChannelChange = "find_channel_change"
    val findLikeClick = "find_like_click"
    val findCollectClick = "find_collect_click"
    val findCommentClick = "find_comment_click"
    val findShareClick = "find_share_click"
    val findShareSucClick = "find_share_success"

    fun reportEvent(context: Context, eventId: String) {
        Logger2.d("event $eventId from ${context.javaClass.simpleName}")
    }
}
