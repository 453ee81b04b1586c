/*
 * Gives typed access to seven views of R.layout.activity_arcgis_discover_travel: a
 * ConstraintLayout, three FrameLayouts, two ImageViews and a plain View. The binding holds no
 * state beyond these final references. Instances come from inflating the layout or binding an
 * existing view. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload, which passes
 * R.layout.activity_arcgis_discover_travel to ViewDataBinding and casts the returned binding to
 * this type.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public abstract class ActivityArcgisDiscoverTravelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flBottomSheet;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flEarth;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStartTravel;

  @NonNull
  public final View viewPreventClick;

  /**
   * The subclass passes the views in exactly this parameter order, so adding or removing a view
   * means changing this signature and that call together.
   */
  public ActivityArcgisDiscoverTravelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, FrameLayout flBottomSheet,
      FrameLayout flContainer, FrameLayout flEarth, ImageView ivBack, ImageView ivStartTravel,
      View viewPreventClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flBottomSheet = flBottomSheet;
    this.flContainer = flContainer;
    this.flEarth = flEarth;
    this.ivBack = ivBack;
    this.ivStartTravel = ivStartTravel;
    this.viewPreventClick = viewPreventClick;
  }

  public static ActivityArcgisDiscoverTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArcgisDiscoverTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArcgisDiscoverTravelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated from this layout; the cast assumes ViewDataBinding
    // returns the binding class for this layout id.
    return (ActivityArcgisDiscoverTravelBinding)bind(component, view, R.layout.activity_arcgis_discover_travel);
  }

  @Deprecated
  @NonNull
  public static ActivityArcgisDiscoverTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityArcgisDiscoverTravelBinding)inflateInternal(inflater, R.layout.activity_arcgis_discover_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArcgisDiscoverTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArcgisDiscoverTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false; the caller must add the returned root
    // view to a hierarchy itself.
    return (ActivityArcgisDiscoverTravelBinding)inflateInternal(inflater, R.layout.activity_arcgis_discover_travel, null, false, component);
  }
}
