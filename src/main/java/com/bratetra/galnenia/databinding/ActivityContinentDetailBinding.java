/*
 * Declares typed references to the views of the continent detail screen. These include image and
 * text views, layout containers, a zoomable PhotoView as the main image, a ShadowLayout and a
 * BridgeWebView. All are final and set once by the constructor, which a subclass calls with the
 * views it found in the inflated tree. Static bind and inflate overloads attach a view or inflater
 * to the continent detail layout resource and cast the library's result to this type. They use
 * DataBindingUtil's default component unless one is passed.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.lihang.ShadowLayout;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.jsbridge.BridgeWebView;

public abstract class ActivityContinentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDetailBottom;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ImageView imLeft;

  @NonNull
  public final ImageView ivBottomLocation;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationMask;

  /**
   * Typed as PhotoView rather than ImageView, so callers get that library's zoom and scale methods
   * on the main image.
   */
  @NonNull
  public final PhotoView ivMain;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivTrans;

  @NonNull
  public final LinearLayout llAbove;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ShadowLayout slBg;

  @NonNull
  public final TextView tvBottomDistance;

  @NonNull
  public final TextView tvBottomName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceMask;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View with no narrower type, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vBtnMask;

  /**
   * A BridgeWebView from the app's jsbridge package, typed here so callers reach its methods
   * without casting.
   */
  @NonNull
  public final BridgeWebView webView;

  /**
   * Parameters follow alphabetical field order, not layout order. A subclass must match this order
   * exactly, since several neighbouring parameters share a type and a swap would still compile.
   */
  public ActivityContinentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clDetailBottom,
      ConstraintLayout clMask, ConstraintLayout clMiddle, ImageView imLeft,
      ImageView ivBottomLocation, ImageView ivGuide, ImageView ivLike, ImageView ivLocation,
      ImageView ivLocationMask, PhotoView ivMain, ImageView ivSave, ImageView ivTrans,
      LinearLayout llAbove, LinearLayout llBtn, LinearLayout llLeft, RelativeLayout rlTop,
      ShadowLayout slBg, TextView tvBottomDistance, TextView tvBottomName, TextView tvCount,
      TextView tvDes, TextView tvDistance, TextView tvDistanceMask, TextView tvName,
      TextView tvTitle, View vBtnMask, BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clDetailBottom = clDetailBottom;
    this.clMask = clMask;
    this.clMiddle = clMiddle;
    this.imLeft = imLeft;
    this.ivBottomLocation = ivBottomLocation;
    this.ivGuide = ivGuide;
    this.ivLike = ivLike;
    this.ivLocation = ivLocation;
    this.ivLocationMask = ivLocationMask;
    this.ivMain = ivMain;
    this.ivSave = ivSave;
    this.ivTrans = ivTrans;
    this.llAbove = llAbove;
    this.llBtn = llBtn;
    this.llLeft = llLeft;
    this.rlTop = rlTop;
    this.slBg = slBg;
    this.tvBottomDistance = tvBottomDistance;
    this.tvBottomName = tvBottomName;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvDistanceMask = tvDistanceMask;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vBtnMask = vBtnMask;
    this.webView = webView;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  public static ActivityContinentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContinentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view under the continent detail layout id and
    // casts it to this type.
    return (ActivityContinentDetailBinding)bind(component, view, R.layout.activity_continent_detail);
  }

  @NonNull
  public static ActivityContinentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContinentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the caller must add the returned root view
    // itself.
    return (ActivityContinentDetailBinding)inflateInternal(inflater, R.layout.activity_continent_detail, null, false, component);
  }

  @NonNull
  public static ActivityContinentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContinentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // params.
    return (ActivityContinentDetailBinding)inflateInternal(inflater, R.layout.activity_continent_detail, root, attachToRoot, component);
  }
}
