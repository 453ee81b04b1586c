/*
 * Shows a live notice: its scheduled time, cover image and watched count, plus a tab pager holding
 * one LiveDetailFragment. Shared state lives in BaseLiveActivity accessors: the detail bean, the
 * liked and favorite flags, a counter kept through getCommentPosition and setCommentPosition, and
 * the fragment and title lists. The Launcher puts the detail and poiId in the intent.
 * initFragments builds the detail fragment from getDetail, and initView sets the pager adapter
 * before building tabs. onPoiUpdated copies server statistics into that state and the fragment,
 * while like, collect and comment clicks in the fragment call the base actions and report
 * analytics.
 */
package com.bratetra.galnenia.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.live.LiveDetailBean;
import com.bratetra.galnenia.bean.poi.PoiActionBean;
import com.bratetra.galnenia.bean.poi.PoiBean;
import com.bratetra.galnenia.bean.poi.PoiStatisticsBean;
import com.bratetra.galnenia.databinding.ActivityLiveNoticeBinding;
import com.bratetra.galnenia.fragment.live.LiveDetailFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.ImageLoadUtils;
import app.common.AnalyticsEvents;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveNoticeActivity extends BaseLiveActivity implements View.OnClickListener {
   /**
    * Single instance behind the static start method.
    */
   @NotNull
   public static final LiveNoticeActivity.Launcher launcher = new LiveNoticeActivity.Launcher((DefaultConstructorMarker)null);
   /**
    * Sets the content view on the first getBinding call; every view access below goes through it.
    */
   @NotNull
   public final Lazy bindingLazy = LazyKt.lazy(new ContentViewBinder(this, R.layout.activity_live_notice));

   /**
    * Static bridges that let the detail fragment's action listener reach the inherited actions.
    */
   public static final void openCommentPop(LiveNoticeActivity activity) {
      activity.showCommentPop();
   }

   public static final void toggleLike(LiveNoticeActivity activity) {
      activity.saveOrRemoveLike();
   }

   public static final void toggleFavorite(LiveNoticeActivity activity) {
      activity.onFavorite();
   }

   public final ActivityLiveNoticeBinding getBinding() {
      return (ActivityLiveNoticeBinding)this.bindingLazy.getValue();
   }

   /**
    * Reads the current liked flag and moves the counter one step in that direction, e.g. 5 becomes
    * 6 when liked and 4 when not, then pushes both to the fragment.
    */
   @Override
   public void onLikeChanged() {
      if (this.isLiked()) {
         this.setCommentPosition(this.getCommentPosition() + 1);
      } else {
         this.setCommentPosition(this.getCommentPosition() - 1);
      }
      // The detail fragment may not exist yet, so each fragment update here is skipped when it is
      // null.
      LiveDetailFragment fragment = this.getDetailFragment();
      if (fragment != null) {
         fragment.setLikeState(this.isLiked(), this.getCommentPosition());
      }
   }

   @Override
   public void onCommentCountChanged(int count) {
      LiveDetailFragment fragment = this.getDetailFragment();
      if (fragment != null) {
         fragment.setCommentCount(count);
      }
   }

   @Override
   public void onPoiUpdated(@NotNull PoiBean poiBean) {
      Intrinsics.checkNotNullParameter(poiBean, "poiBean");
      super.onPoiUpdated(poiBean);
      PoiStatisticsBean statistics = poiBean.getStatistics();
      if (statistics != null) {
         // Number.intValue narrows the value, so a fractional or out-of-range count is truncated
         // before use.
         Number numCommented = statistics.getNumCommented();
         if (numCommented != null) {
            int commentCount = numCommented.intValue();
            LiveDetailFragment fragment = this.getDetailFragment();
            if (fragment != null) {
               fragment.setCommentCount(commentCount);
            }
         }

         Number numLiked = statistics.getNumLiked();
         if (numLiked != null) {
            // The counter takes the server's liked total, which onLikeChanged then adjusts by one
            // per change.
            this.setCommentPosition(numLiked.intValue());
         }

         Number numBrowse = statistics.getNumBrowse();
         if (numBrowse != null) {
            int browseCount = numBrowse.intValue();
            // Shows one more than the server's browse count, e.g. 41 is displayed as 42.
            this.getBinding().tvWatched.setText(String.valueOf(browseCount + 1));
         }

         // Inside the statistics branch, a missing action or any liked value other than
         // Boolean.TRUE clears the liked flag. When statistics is null, the liked flag is left
         // unchanged.
         PoiActionBean action = poiBean.getAction();
         this.setLiked(action != null ? Intrinsics.areEqual(action.getLiked(), Boolean.TRUE) : false);
         LiveDetailFragment fragment = this.getDetailFragment();
         if (fragment != null) {
            fragment.setLikeState(this.isLiked(), this.getCommentPosition());
         }
      }

      PoiActionBean action = poiBean.getAction();
      // Favorite state is updated independently of statistics, but only when an action is present;
      // otherwise the previous flag stays.
      if (action != null) {
         Boolean faved = action.getFaved();
         // Only an explicit Boolean.TRUE counts as favorite. A null faved value yields false.
         this.setFavorite(Intrinsics.areEqual(faved, Boolean.TRUE));
         LiveDetailFragment fragment = this.getDetailFragment();
         if (fragment != null) {
            fragment.setCollectState(this.isFavorite());
         }
      }
   }

   @Override
   public void initFragments() {
      Bundle bundle = new Bundle();
      // Uses the same "info" key the Launcher uses for the intent extra; the fragment receives the
      // detail bean from it.
      bundle.putSerializable("info", this.getDetail());
      // Drops fragments from any earlier call so the pager list holds only the new detail
      // fragment.
      this.getFragments().clear();
      this.setDetailFragment(LiveDetailFragment.Companion.newInstance(bundle));
      LiveDetailFragment fragment = this.getDetailFragment();
      if (fragment != null) {
         // Each callback performs its action first and then reports the matching analytics event.
         fragment.setActionListener(new LiveDetailFragment.ActionListener() {
            @Override
            public void onLikeClick() {
               LiveNoticeActivity.toggleLike(LiveNoticeActivity.this);
               AnalyticsEvents events = AnalyticsEvents.INSTANCE;
               events.reportEvent(LiveNoticeActivity.this, events.getFindLikeClick());
            }

            @Override
            public void onCollectClick() {
               LiveNoticeActivity.toggleFavorite(LiveNoticeActivity.this);
               AnalyticsEvents events = AnalyticsEvents.INSTANCE;
               events.reportEvent(LiveNoticeActivity.this, events.getFindCollectClick());
            }

            @Override
            public void onCommentClick() {
               LiveNoticeActivity.openCommentPop(LiveNoticeActivity.this);
               AnalyticsEvents events = AnalyticsEvents.INSTANCE;
               events.reportEvent(LiveNoticeActivity.this, events.getFindCommentClick());
            }

            @Override
            public void onViewReady() {
            }
         });
      }

      // The fragment is added to the pager list only when newInstance produced one.
      if (this.getDetailFragment() != null) {
         ArrayList<Fragment> fragments = this.getFragments();
         LiveDetailFragment detailFragment = this.getDetailFragment();
         Intrinsics.checkNotNull(detailFragment);
         fragments.add(detailFragment);
      }

      // Adds one title for the detail tab; initTab reads titles by the same index as fragments.
      this.getTitles().add(this.getResources().getString(R.string.str_detail));
   }

   @Override
   public void initExtras() {
      // Each field is skipped when null, which leaves the layout's own time text or cover in
      // place.
      String zhiboDate = this.getDetail().getZhibo_date();
      if (zhiboDate != null) {
         this.getBinding().tvNoticeTime.setText(zhiboDate);
      }

      String imgUrl = this.getDetail().getBgImg();
      if (imgUrl != null) {
         ImageLoadUtils imageLoader = ImageLoadUtils.INSTANCE;
         ImageView ivCover = this.getBinding().ivCover;
         Intrinsics.checkNotNullExpressionValue(ivCover, "ivCover");
         imageLoader.loadUrl(ivCover, imgUrl);
      }
   }

   public final void initTab() {
      // TabLayoutMediator creates one tab per pager adapter item and keeps tabs and pages in sync.
      // The configure callback sets nothing, because titles come from the custom views below.
      new TabLayoutMediator(this.getBinding().tabLayout, this.getBinding().vp, (tab, position) -> onTabConfigure(tab, position)).attach();
      int size = this.getFragments().size();
      int i = 0;
      for (int j = 0; j < size; j++) {
         this.getBinding().tabLayout.newTab();
      }

      int count = this.getFragments().size();
      // There must be at least as many titles as fragments, or titles.get(i) throws. A null tabAt,
      // e.g. when the adapter reports fewer items, just drops that custom view.
      for (; i < count; i++) {
         TabLayout.Tab tabAt = this.getBinding().tabLayout.getTabAt(i);
         LayoutInflater inflater = LayoutInflater.from(this);
         TextView titleView = null;
         // Inflated without a parent, so the layout params on the XML root are not applied.
         View tabView = inflater.inflate(R.layout.tab_live_layout, null);
         if (tabView != null) {
            titleView = (TextView)tabView.findViewById(R.id.tv_tab_title);
         }

         if (titleView != null) {
            titleView.setText((CharSequence)this.getTitles().get(i));
         }

         if (tabAt != null) {
            tabAt.setCustomView(tabView);
         }
      }

      this.getBinding().tabLayout.addOnTabSelectedListener(new EmptyTabSelectedListener());
   }

   @Override
   public void initView() {
      super.initView();
      // The adapter must be set before initTab, because attaching a TabLayoutMediator to a pager
      // without an adapter throws.
      this.getBinding().vp.setAdapter(this.getPagerAdapter());
      this.initTab();
      this.bindClickListeners();
   }

   public final void bindClickListeners() {
      this.getBinding().ivBack.setOnClickListener(this);
      this.getBinding().ivShare.setOnClickListener(this);
   }

   @Override
   public void onClick(@Nullable View v) {
      Integer viewId;
      if (v != null) {
         viewId = v.getId();
      } else {
         viewId = null;
      }

      // A null view, or any id other than back and share, does nothing.
      if (viewId == null || viewId.intValue() != R.id.iv_back) {
         if (viewId != null && viewId.intValue() == R.id.iv_share) {
            this.showLiveSharePop();
         }
      } else {
         this.finish();
      }
   }

   public static final void onTabConfigure(TabLayout.Tab tab, int position) {
      Intrinsics.checkNotNullParameter(tab, "tab");
   }

   /**
    * Static entry point that forwards to the shared Launcher.
    */
   public static void start(@NotNull Context context, @NotNull LiveDetailBean item, @NotNull String poiId) {
      launcher.start(context, item, poiId);
   }

   public static final class Launcher {
      public Launcher() {
      }

      public final void start(@NotNull Context context, @NotNull LiveDetailBean item, @NotNull String poiId) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(item, "item");
         Intrinsics.checkNotNullParameter(poiId, "poiId");
         Intent intent = new Intent(context, LiveNoticeActivity.class);
         Bundle arguments = new Bundle();
         // LiveDetailBean travels as a Serializable under "info", the key this activity reuses for
         // its fragment bundle; poiId goes as a separate string extra.
         arguments.putSerializable("info", item);
         intent.putExtras(arguments);
         intent.putExtra("poiId", poiId);
         context.startActivity(intent);
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }
   }
}
