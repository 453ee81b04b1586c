/*
 * Holds typed references to six views of activity_poi_h5_vr_detail. They are a ConstraintLayout,
 * two ImageViews, a LinearLayout, a ProgressBar and a WebView imported from com.tencent.smtt.sdk
 * rather than android.webkit. A subclass that looks the views up by id supplies them through the
 * constructor. The static inflate and bind methods obtain that subclass through ViewDataBinding.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

/**
 * Exposes the views with ids of activity_poi_h5_vr_detail.
 */
public abstract class ActivityPoiH5VrDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBack;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivSharePop;

  @NonNull
  public final android.widget.LinearLayout llBack;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Typed as the SDK's WebView class, so callers configure it through that class's API rather than
   * the platform one.
   */
  @NonNull
  public final com.tencent.smtt.sdk.WebView webview;

  /**
   * The arguments must arrive in this exact order. ivMore and ivSharePop share a type, so swapping
   * them would compile but exchange the two views.
   */
  public ActivityPoiH5VrDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBack,
      android.widget.ImageView ivMore,
      android.widget.ImageView ivSharePop,
      android.widget.LinearLayout llBack,
      android.widget.ProgressBar progressBar,
      com.tencent.smtt.sdk.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBack = clBack;
    this.ivMore = ivMore;
    this.ivSharePop = ivSharePop;
    this.llBack = llBack;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  /**
   * The parent only supplies layout parameters unless attachToRoot is true; then the inflated view
   * is also added to it.
   */
  @NonNull
  public static ActivityPoiH5VrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPoiH5VrDetailBinding>inflateInternal(inflater, R.layout.activity_poi_h5_vr_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  public static ActivityPoiH5VrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPoiH5VrDetailBinding>inflateInternal(inflater, R.layout.activity_poi_h5_vr_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated activity_poi_h5_vr_detail layout.
   */
  public static ActivityPoiH5VrDetailBinding bind(@NonNull View view) {
    return (ActivityPoiH5VrDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_poi_h5_vr_detail);
  }
}
