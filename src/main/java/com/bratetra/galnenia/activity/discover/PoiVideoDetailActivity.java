/*
 * Shows one POI's video detail screen: a Jzvd video player, an operator overlay for title,
 * publisher, likes, comments and follow, and a bottom bar with address, distance, favorite and map
 * buttons. POI data arrives through onPoiUpdated, which fills the views, starts the first video
 * and begins location lookup. Later changes come in through the overridden callbacks
 * onFavoriteChanged, onLikeChanged, onFollowChanged, onCommentCountChanged and onDistanceText. The
 * activity itself handles clicks, the player's VideoListener and the overlay's
 * VideoOperatorListener. Navigator builds the launching Intent with the poiId, isFromMap and
 * isOpenComment extras.
 */
package com.bratetra.galnenia.activity.discover;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.jzvd.Jzvd;

import com.gyf.immersionbar.ImmersionBar;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.earth.ArcgisMapPoiActivity;
import com.bratetra.galnenia.activity.mine.PersonalHomePageActivity;
import com.bratetra.galnenia.bean.poi.PoiActionBean;
import com.bratetra.galnenia.bean.poi.PoiBean;
import com.bratetra.galnenia.bean.poi.PoiLocation;
import com.bratetra.galnenia.bean.poi.PoiPublisherBean;
import com.bratetra.galnenia.bean.poi.PoiStatisticsBean;
import com.bratetra.galnenia.bean.poi.PoiVideoBean;
import com.bratetra.galnenia.databinding.ActivityPoiVideoDetailBinding;
import com.bratetra.galnenia.jzvd.JZMediaExo;
import com.bratetra.galnenia.jzvd.JzvdStdPoiVideo;
import com.bratetra.galnenia.view.CustomImageAboveTextBottomView;

import app.common.AnalyticsEvents;
import app.common.UserSession;
import listener.VideoOperatorListener;
import app.location.LocationHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * POI视频详情界面
 */
public final class PoiVideoDetailActivity extends BasePoiDetailActivity
        implements JzvdStdPoiVideo.VideoListener, View.OnClickListener, VideoOperatorListener {

    /**
     * Single Navigator instance that both static start overloads use to build and send the launch
     * Intent.
     */
    @NotNull
    public static final Navigator Companion = new Navigator(null);
    /**
     * The binding is built on the first getValue() by BindingInitializer, which calls
     * setContentView with activity_poi_video_detail. So whichever getBinding() call runs first
     * also sets the content view.
     */
    @NotNull
    public final Lazy bindingLazy = LazyKt.lazy(new BindingInitializer(this, R.layout.activity_poi_video_detail));

    /**
     * Routes all six clickable views to onClick, which matches them by id, so a view added here
     * also needs a branch there.
     */
    public final void bindClickListeners() {
        getBinding().llBack.setOnClickListener(this);
        getBinding().ivSharePop.setOnClickListener(this);
        getBinding().llFullScreenMiddle.setOnClickListener(this);
        getBinding().layoutDetailBottom.ciatbvCollection.setOnClickListener(this);
        getBinding().layoutDetailBottom.ciatbvMap.setOnClickListener(this);
        getBinding().ivMore.setOnClickListener(this);
    }

    public final ActivityPoiVideoDetailBinding getBinding() {
        return (ActivityPoiVideoDetailBinding) this.bindingLazy.getValue();
    }

    @Override
    public void onVideoBack() {
        // When the player's screen field is 1, the press goes to Jzvd.backPress() and the
        // immersive status bar setup from initView is applied again. In any other state the
        // activity closes.
        if (getBinding().poiVideo.screen == 1) {
            Jzvd.backPress();
            ImmersionBar immersionBar = ImmersionBar.with(this, false);
            immersionBar.titleBar(getBinding().clBack).init();
            immersionBar.init();
            return;
        }
        finish();
    }

    @Override
    public void initView() {
        // 沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this, false);
        // This is the first getBinding() call, so the layout is inflated and set as the content
        // view here, before super.initView() runs.
        immersionBar.titleBar(getBinding().clBack).init();
        immersionBar.init();
        super.initView();
        // The overlay and the player report back to this activity through the
        // VideoOperatorListener and VideoListener callbacks.
        getBinding().vovOperator.setVideoOperatorListener(this);
        getBinding().poiVideo.setJzVideoListener(this);
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Jzvd players after the base cleanup so playback does not outlive the
        // activity.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume go through Jzvd's static helpers, so playback follows the activity's
        // foreground state.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onClick(@Nullable View view) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        // Dispatch by id: back finishes, share opens the share popup and reports an event, more
        // opens the menu, and the middle button enters full screen. Map either returns or opens
        // the map screen, and collection toggles the favorite and reports an event. Any other id
        // does nothing.
        if (viewId == null || viewId.intValue() != R.id.ll_back) {
            if (viewId == null || viewId.intValue() != R.id.iv_share_pop) {
                if (viewId != null && viewId.intValue() == R.id.iv_more) {
                    showMoreMenu(view);
                    return;
                } else if (viewId == null || viewId.intValue() != R.id.ll_full_screen_middle) {
                    if (viewId == null || viewId.intValue() != R.id.ciatbv_map) {
                        if (viewId != null && viewId.intValue() == R.id.ciatbv_collection) {
                            onFavorite();
                            AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
                            analyticsEvents.reportEvent(this, analyticsEvents.getFindCollectClick());
                            return;
                        }
                        return;
                    } else if (isFromMap()) {
                        finish();
                        return;
                    } else {
                        // The map screen is started only when the POI, its id and its coordinate
                        // string are all non-null; otherwise the click does nothing.
                        PoiBean poiBean = getPoi();
                        if (poiBean != null) {
                            String poiId = poiBean.getPoiId();
                            if (poiId != null) {
                                String coordinate_str_orign = poiBean.getCoordinate();
                                if (coordinate_str_orign != null) {
                                    ArcgisMapPoiActivity.Companion.start(this, poiId, coordinate_str_orign, false);
                                }
                            }
                        }
                    }
                } else {
                    getBinding().poiVideo.gotoFullscreen();
                    return;
                }
            } else {
                showSharePop();
                AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
                analyticsEvents.reportEvent(this, analyticsEvents.getFindShareClick());
                return;
            }
        } else {
            finish();
            return;
        }
    }

    @Override
    public void onBackPressed() {
        // If Jzvd.backPress() reports that it handled the press, the activity stays open;
        // otherwise normal back handling runs.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onVideoResume() {
        // Shows the middle full-screen button again once playback resumes.
        getBinding().llFullScreenMiddle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPoiUpdated(@NotNull PoiBean poiBean) {
        String str;
        Unit unit;
        // The base class handles the update first. Then each non-null POI field is pushed into the
        // views, and most null fields leave their view as it was.
        super.onPoiUpdated(poiBean);
        // 更新标题
        String title = poiBean.getTitle();
        if (title != null) {
            getBinding().vovOperator.setTitle(title);
        }
        String description = poiBean.getDescription();
        // A null description hides the content area. The Unit variable only records whether the
        // setContent branch ran.
        if (description != null) {
            getBinding().vovOperator.setContent(description);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            getBinding().vovOperator.hideContent();
        }
        PoiLocation location = poiBean.getLocation();
        if (location != null) {
            String locationName = location.getLocationName();
            if (locationName != null) {
                getBinding().layoutDetailBottom.tvAddress.setText(locationName);
            }
        }
        // Without a coordinate the distance text is cleared; with one it is left for
        // onDistanceText to set.
        if ((poiBean.getCoordinate() != null ? Unit.INSTANCE : null) == null) {
            getBinding().layoutDetailBottom.tvDistance.setText("");
        }
        PoiActionBean action = poiBean.getAction();
        // With an action record, faved must be non-null or checkNotNull throws a
        // NullPointerException, and onFavoriteChanged then draws the icon and label. Without one,
        // the unfavorited icon and favorite label are shown.
        if (action != null) {
            Boolean faved = action.getFaved();
            Intrinsics.checkNotNull(faved);
            setFavorite(faved);
            onFavoriteChanged();
        } else {
            CustomImageAboveTextBottomView customImageAboveTextBottomView = getBinding().layoutDetailBottom.ciatbvCollection;
            String string = getResources().getString(R.string.str_favorite);
            customImageAboveTextBottomView.setImageAndText(R.drawable.ic_poi_uncollection, string);
        }
        PoiPublisherBean publisher = poiBean.getPublisher();
        if (publisher != null) {
            String avatar = publisher.getAvatar();
            if (avatar != null) {
                // An avatar URL that already contains appKey is used as is. Otherwise the
                // parameter is appended with & if a query string exists, else with ?. Example:
                // a.png?w=1 becomes a.png?w=1&appKey= plus the key, and a.png becomes
                // a.png?appKey= plus the key.
                if (avatar.contains("appKey")) {
                    str = avatar;
                } else {
                    str = avatar + (avatar.contains("?") ? "&" : "?") + "appKey=YOUR_APP_KEY";
                }
                getBinding().vovOperator.setAvatar(str);
            }
            String nickname = publisher.getNickname();
            if (nickname != null) {
                getBinding().vovOperator.setNickName(nickname);
            }
            // Any non-null vip value turns the VIP badge on; null turns it off.
            if (publisher.getVip() != null) {
                getBinding().vovOperator.setVip(true);
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                getBinding().vovOperator.setVip(false);
            }
        }
        List<PoiVideoBean> videos = poiBean.getVideos();
        if (videos != null && !videos.isEmpty()) {
            String title2 = poiBean.getTitle();
            if (title2 != null) {
                // Only the first video is played. A null title skips setUp and startVideo.
                getBinding().poiVideo.setUp(videos.get(0).getVideoUrl(), title2, 0, JZMediaExo.class);
                // 自动播放视频
                getBinding().poiVideo.startVideo();
            }
        }

        PoiActionBean action2 = poiBean.getAction();
        if (action2 != null) {
            Boolean liked = action2.getLiked();
            // The liked flag is stored in the base state first, so the overlay reads it back
            // through isLiked().
            if (liked != null) {
                setLiked(liked.booleanValue());
                getBinding().vovOperator.setLikedStatus(isLiked());
            }
        }

        Number allowShare = poiBean.getAllowShare();
        // Only an allowShare of exactly 0 hides the share button; null or any other value leaves
        // it unchanged.
        if (allowShare != null && allowShare.intValue() == 0) {
            // 隐藏分享按钮
            getBinding().ivSharePop.setVisibility(View.GONE);
        }
        PoiStatisticsBean statistics = poiBean.getStatistics();
        if (statistics != null) {
            // The liked count is kept through setCommentPosition, and onLikeChanged later moves it
            // by one. numLiked and numCommented must both be non-null, or checkNotNull throws.
            Integer likedCount = statistics.getNumLiked();
            Intrinsics.checkNotNull(likedCount);
            setCommentPosition(likedCount);
            VideoOperatorView likedOperator = getBinding().vovOperator;
            Integer numLiked = statistics.getNumLiked();
            Intrinsics.checkNotNull(numLiked);
            likedOperator.setLikedNum(numLiked);
            VideoOperatorView vovOperator = getBinding().vovOperator;
            Integer numCommented = statistics.getNumCommented();
            Intrinsics.checkNotNull(numCommented);
            vovOperator.setCommentNum(numCommented);
        }
        if (isOpenComment()) {
            // 打开评论面板
            onCommentClick();
        }
        // Location lookup starts last, after the views are filled; with no location helper nothing
        // is started.
        LocationHelper locationHelper = getLocationManager();
        if (locationHelper != null) {
            locationHelper.startLocationInternal(Boolean.TRUE, true);
        }
    }

    @Override
    public void onCommentCountChanged(int commentNum) {
        // Keeps the overlay's comment count in step with changes reported by the base class.
        getBinding().vovOperator.setCommentNum(commentNum);
    }

    @Override
    public void onFavoriteChanged() {
        // A favorited POI shows the collected icon with the has-favorited label; otherwise the
        // uncollected icon and favorite label are shown.
        if (isFavorite()) {
            CustomImageAboveTextBottomView customImageAboveTextBottomView = getBinding().layoutDetailBottom.ciatbvCollection;
            String string = getResources().getString(R.string.str_has_favorited);
            customImageAboveTextBottomView.setImageAndText(R.drawable.ic_poi_collectioned, string);
            return;
        }
        CustomImageAboveTextBottomView customImageAboveTextBottomView2 = getBinding().layoutDetailBottom.ciatbvCollection;
        String string2 = getResources().getString(R.string.str_favorite);
        customImageAboveTextBottomView2.setImageAndText(R.drawable.ic_poi_uncollection, string2);
    }

    @Override
    public void onDistanceText(@NotNull String distance) {
        getBinding().layoutDetailBottom.tvDistance.setText(distance);
    }

    @Override
    public void onCommentClick() {
        // Opens the comment popup and reports the comment event. onPoiUpdated also calls this to
        // open comments on launch when isOpenComment() is true.
        showCommentPop();
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        analyticsEvents.reportEvent(this, analyticsEvents.getFindCommentClick());
    }

    @Override
    public void onFollowChanged() {
        UserSession userSession = UserSession.INSTANCE;
        String currentUserId = userSession.getUserId();
        PoiBean poi = getPoi();
        // 自己发布的内容不显示关注状态
        if (Intrinsics.areEqual(currentUserId, poi != null ? poi.getUserId() : null)) {
            return;
        }
        getBinding().vovOperator.setFollowStatus(isFollowed());
    }

    @Override
    public void onLikeChanged() {
        getBinding().vovOperator.setLikedStatus(isLiked());
        // The stored count moves by one in the direction of the new liked state before it is
        // shown. Example: with 5 likes, liking shows 6 and unliking then shows 5 again.
        if (isLiked()) {
            setCommentPosition(getCommentPosition() + 1);
        } else {
            setCommentPosition(getCommentPosition() - 1);
        }
        if (isLiked()) {
            getBinding().vovOperator.setLikedNum(getCommentPosition());
        } else {
            getBinding().vovOperator.setLikedNum(getCommentPosition());
        }
    }

    @Override
    public void onLikeClick() {
        // Toggles the like through the base class, then reports the like event.
        saveOrRemoveLike();
        AnalyticsEvents analyticsEvents = AnalyticsEvents.INSTANCE;
        analyticsEvents.reportEvent(this, analyticsEvents.getFindLikeClick());
    }

    @Override
    public void onFollowClick() {
        String userId;
        PoiBean poi = getPoi();
        // Does nothing without a POI or its user id. Otherwise it follows or unfollows depending
        // on the current isFollowed() state.
        if (poi == null || (userId = poi.getUserId()) == null) {
            return;
        }
        if (!isFollowed()) {
            saveUserFollow(userId);
        } else {
            cancelUserFollow(userId);
        }
    }

    @Override
    public void onUserClick() {
        PoiBean poiBean = getPoi();
        if (poiBean != null) {
            String userId = poiBean.getUserId();
            if (userId != null) {
                // Opens the publisher's home page; skipped when the POI or its user id is null.
                PersonalHomePageActivity.PersonalHomePageLauncher.start(this, userId, 0);
            }
        }
    }

    public static void start(@NotNull Context context, @NotNull String poiId, boolean isFromMap) {
        // The three-argument form passes false for isOpenComment.
        Companion.start(context, poiId, isFromMap, false);
    }

    public static void start(@NotNull Context context, @NotNull String poiId, boolean isFromMap, @Nullable Boolean isOpenComment) {
        Companion.start(context, poiId, isFromMap, isOpenComment);
    }

    public static final class Navigator {
        public Navigator() {
        }

        // Kotlin default-argument bridge: isOpenComment defaults to false
        public static void startWithDefaults(Navigator navigator, Context context, String poiId, boolean isFromMap, Boolean isOpenComment, int mask, Object marker) {
            // Bit 8 of mask marks isOpenComment as omitted. Example: mask 8 gives Boolean.FALSE
            // whatever was passed, while mask 0 keeps the passed value, which may be null.
            navigator.start(context, poiId, isFromMap, (mask & 8) != 0 ? Boolean.FALSE : isOpenComment);
        }

        public final void start(@NotNull Context context, @NotNull String poiId, boolean isFromMap, @Nullable Boolean isOpenComment) {
            Intent intent = new Intent(context, PoiVideoDetailActivity.class);
            intent.putExtra("poiId", poiId);
            intent.putExtra("isFromMap", isFromMap);
            // isOpenComment is a Boolean object, so Java picks the Serializable overload of
            // putExtra rather than the boolean one.
            intent.putExtra("isOpenComment", isOpenComment);
            context.startActivity(intent);
        }

        /**
         * Marker constructor used to create the Companion field; it only runs the no-argument
         * constructor.
         */
        public Navigator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
