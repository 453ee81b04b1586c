/*
 * Exposes the views of activity_open_vip that callers work with as seventeen final fields. They
 * are a checkbox, two ConstraintLayouts, an image, a NestedScrollView, two RecyclerViews, five
 * text views and four plain views. The seventeenth, clPayStatus, holds the binding of an included
 * layout rather than a view. Instances come from inflate or bind, which route through
 * ViewDataBinding to the concrete binding. That binding fills every field once in the constructor,
 * and nothing reassigns them afterwards.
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

/** Binding of activity_open_vip (the data binding compiler's form; the class was missing). */
public abstract class ActivityOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbStatus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMiddle;

  /**
   * Holds a LayoutPayStatusBinding for the included layout, not a View. Its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final com.bratetra.galnenia.databinding.LayoutPayStatusBinding clPayStatus;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsvTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommodities;

  @NonNull
  public final android.widget.TextView tvAgreement;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvOpen;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.TextView tvPresentDesc;

  @NonNull
  public final android.view.View vBottom;

  @NonNull
  public final android.view.View vLevel;

  @NonNull
  public final android.view.View vMedal;

  @NonNull
  public final android.view.View vStatus;

  /**
   * Parameters follow field order, which is alphabetical and not the layout's order. A subclass
   * must pass each view in the matching position. Several parameters share a type, such as the two
   * RecyclerViews or the five TextViews, so a swap would still compile but wire the wrong view.
   */
  protected ActivityOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbStatus,
      androidx.constraintlayout.widget.ConstraintLayout clBar,
      androidx.constraintlayout.widget.ConstraintLayout clMiddle,
      com.bratetra.galnenia.databinding.LayoutPayStatusBinding clPayStatus,
      android.widget.ImageView ivBack,
      androidx.core.widget.NestedScrollView nsvTop,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.recyclerview.widget.RecyclerView rvCommodities,
      android.widget.TextView tvAgreement,
      android.widget.TextView tvDescription,
      android.widget.TextView tvOpen,
      android.widget.TextView tvPay,
      android.widget.TextView tvPresentDesc,
      android.view.View vBottom,
      android.view.View vLevel,
      android.view.View vMedal,
      android.view.View vStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStatus = cbStatus;
    this.clBar = clBar;
    this.clMiddle = clMiddle;
    this.clPayStatus = clPayStatus;
    this.ivBack = ivBack;
    this.nsvTop = nsvTop;
    this.recyclerView = recyclerView;
    this.rvCommodities = rvCommodities;
    this.tvAgreement = tvAgreement;
    this.tvDescription = tvDescription;
    this.tvOpen = tvOpen;
    this.tvPay = tvPay;
    this.tvPresentDesc = tvPresentDesc;
    this.vBottom = vBottom;
    this.vLevel = vLevel;
    this.vMedal = vMedal;
    this.vStatus = vStatus;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the returned tree is left for
    // the caller to add.
    return ViewDataBinding.<ActivityOpenVipBinding>inflateInternal(inflater, R.layout.activity_open_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller places the root view, for example as
    // an activity's content.
    return ViewDataBinding.<ActivityOpenVipBinding>inflateInternal(inflater, R.layout.activity_open_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOpenVipBinding bind(@NonNull View view) {
    // Works only on a view that is the root of activity_open_vip. The layout id passed here is
    // what makes the cast valid.
    return (ActivityOpenVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_open_vip);
  }
}
