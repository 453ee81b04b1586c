/*
 * Declares typed view fields for the activity_live_notice layout, covering its cover image, tab
 * strip and pager, on top of the data binding runtime. All static inflate and bind methods end in
 * ViewDataBinding with R.layout.activity_live_notice. The runtime uses that layout id to create
 * the concrete binding. Overloads without a component argument use DataBindingUtil's default
 * component. The fields are final and set once in the constructor, so the binding always refers to
 * the same view objects.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bratetra.galnenia.R;

public abstract class ActivityLiveNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWatched;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvWatched;

  @NonNull
  public final ViewPager2 vp;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the concrete class
   * passes zero.
   */
  public ActivityLiveNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBottomBg, ImageView ivCover, ImageView ivShare,
      ImageView ivWatched, LinearLayout llRoot, LinearLayout llTab, TabLayout tabLayout,
      TextView tvNoticeTime, TextView tvWatched, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBottomBg = ivBottomBg;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.ivWatched = ivWatched;
    this.llRoot = llRoot;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.tvNoticeTime = tvNoticeTime;
    this.tvWatched = tvWatched;
    this.vp = vp;
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor an attach flag is passed, so the root is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build and whether to add the root to
    // the given parent.
    return ViewDataBinding.<ActivityLiveNoticeBinding>inflateInternal(inflater, R.layout.activity_live_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attach false.
    return ViewDataBinding.<ActivityLiveNoticeBinding>inflateInternal(inflater, R.layout.activity_live_notice, null, false, component);
  }

  public static ActivityLiveNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_live_notice, since the binding is looked up by
    // this layout id before the cast.
    return (ActivityLiveNoticeBinding)bind(component, view, R.layout.activity_live_notice);
  }
}
