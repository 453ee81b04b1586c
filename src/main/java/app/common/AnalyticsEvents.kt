package app.common

import android.content.Context
import app.log.DebugLog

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
    val profileImageChangeClick = "profile_image_change_click"
    val profileNicknameClick = "profile_nickname_click"
    val profileMyTrendsClick = "profile_my_trends_click"
    val profileCollectionClick = "profile_collection_click"
    val profileTeachClick = "profile_teach_click"
    val profileAboutClick = "profile_about_click"
    val profileSuggestClick = "profile_suggest_click"
    val profileGeneralClick = "profile_general_click"
    val profileFansClick = "profile_fans_click"
    val profileFollowClick = "profile_follow_click"
    val profileLikesClick = "profile_likes_click"
    val profileMessageClick = "profile_message_click"
    val profileMyProfileClick = "profile_my_profile_click"
    val profileCoinNoteClick = "profile_coin_note_click"
    val profileShoppingClick = "profile_shopping_click"
    val profilePlaneClick = "profile_plane_click"

    fun reportEvent(context: Context, eventId: String) {
        DebugLog.d("event $eventId from ${context.javaClass.simpleName}")
    }
}
