/*
 * Gives typed, final access to the views of the activity_poi_video_detail layout, so callers do
 * not look each one up by id. The static inflate overloads build the views from that layout, and
 * the bind overloads attach to a view tree that already exists. Each overload without a component
 * argument adds DataBindingUtil's default component and ends in ViewDataBinding's inflateInternal
 * or bind, passing this layout's resource id. Fields are set only in the constructor, so a
 * subclass must supply every view when it is built, and none can be replaced later.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.discover.VideoOperatorView;
import com.bratetra.galnenia.jzvd.JzvdStdPoiVideo;

public abstract class ActivityPoiVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSharePop;

  /**
   * This is a nested binding for an included layout, not a plain view, so the included layout's
   * own children are reached through it.
   */
  @NonNull
  public final LayoutImageTextDetailBottomVideoBinding layoutDetailBottom;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFullScreenMiddle;

  @NonNull
  public final JzvdStdPoiVideo poiVideo;

  @NonNull
  public final View vDivider;

  @NonNull
  public final VideoOperatorView vovOperator;

  /**
   * The views are stored as given, with no null check. _localFieldCount goes to the base class as
   * the number of observable local fields to track.
   */
  public ActivityPoiVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBack, ConstraintLayout clRoot, ImageView ivMore, ImageView ivSharePop,
      LayoutImageTextDetailBottomVideoBinding layoutDetailBottom, LinearLayout llBack,
      LinearLayout llFullScreenMiddle, JzvdStdPoiVideo poiVideo, View vDivider,
      VideoOperatorView vovOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBack = clBack;
    this.clRoot = clRoot;
    this.ivMore = ivMore;
    this.ivSharePop = ivSharePop;
    this.layoutDetailBottom = layoutDetailBottom;
    this.llBack = llBack;
    this.llFullScreenMiddle = llFullScreenMiddle;
    this.poiVideo = poiVideo;
    this.vDivider = vDivider;
    this.vovOperator = vovOperator;
  }

  @NonNull
  public static ActivityPoiVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments, this call resolves to the (inflater, component) overload. That overload
    // inflates with no parent and does not attach the result anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPoiVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag pass through unchanged. As with LayoutInflater, a non-null
    // root supplies layout parameters, and attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoiVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPoiVideoDetailBinding>inflateInternal(inflater, R.layout.activity_poi_video_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPoiVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPoiVideoDetailBinding>inflateInternal(inflater, R.layout.activity_poi_video_detail, null, false, component);
  }

  public static ActivityPoiVideoDetailBinding bind(@NonNull View view) {
    // Wraps an existing tree instead of inflating a new one; the view given should be the root of
    // an activity_poi_video_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoiVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding the library returns for this layout id is of this class.
    return (ActivityPoiVideoDetailBinding)bind(component, view, R.layout.activity_poi_video_detail);
  }
}
