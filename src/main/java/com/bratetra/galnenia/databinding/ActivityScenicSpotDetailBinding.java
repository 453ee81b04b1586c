/*
 * Declares the view handles for the scenic spot detail screen, among them a ViewPager2, a
 * JzvdStdPoiVideo player, a bottom-sheet FrameLayout and its menu layouts. It also provides static
 * methods that bind an existing view or inflate activity_scenic_spot_detail. The fields are final
 * and assigned once from the subclass's lookups, so the constructor's parameter order is the
 * contract between the two classes. Overloads without a component use DataBindingUtil's default
 * one and delegate to deprecated versions, which cast what the library returns to this type.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.jzvd.JzvdStdPoiVideo;

public abstract class ActivityScenicSpotDetailBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flBottomSheet;

  @NonNull
  public final ImageView ivAudioGuide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNextStop;

  @NonNull
  public final LinearLayout ll3dGalneNia;

  @NonNull
  public final LinearLayout llAudioGuide;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llListMenu;

  @NonNull
  public final LinearLayout llVrVideo;

  @NonNull
  public final JzvdStdPoiVideo player;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding before storing each
   * handle; arguments are matched by position, so swapping two of the same type, such as two
   * TextViews, would put views into the wrong fields without any error.
   */
  public ActivityScenicSpotDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBottomSheet, ImageView ivAudioGuide, ImageView ivBack,
      ImageView ivNextStop, LinearLayout ll3dGalneNia, LinearLayout llAudioGuide,
      LinearLayout llBottomMenu, LinearLayout llListMenu, LinearLayout llVrVideo,
      JzvdStdPoiVideo player, TextView tvCount, TextView tvPicture, TextView tvVideo,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottomSheet = flBottomSheet;
    this.ivAudioGuide = ivAudioGuide;
    this.ivBack = ivBack;
    this.ivNextStop = ivNextStop;
    this.ll3dGalneNia = ll3dGalneNia;
    this.llAudioGuide = llAudioGuide;
    this.llBottomMenu = llBottomMenu;
    this.llListMenu = llListMenu;
    this.llVrVideo = llVrVideo;
    this.player = player;
    this.tvCount = tvCount;
    this.tvPicture = tvPicture;
    this.tvVideo = tvVideo;
    this.vp2 = vp2;
  }

  /**
   * The view must come from activity_scenic_spot_detail; the cast in the overload below assumes
   * the library returns this binding type for it.
   */
  public static ActivityScenicSpotDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScenicSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScenicSpotDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScenicSpotDetailBinding)bind(component, view, R.layout.activity_scenic_spot_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityScenicSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only lends layout
    // parameters.
    return (ActivityScenicSpotDetailBinding)inflateInternal(inflater, R.layout.activity_scenic_spot_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScenicSpotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScenicSpotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view starts detached and the caller must add it.
    return (ActivityScenicSpotDetailBinding)inflateInternal(inflater, R.layout.activity_scenic_spot_detail, null, false, component);
  }
}
