/*
 * Holds typed references to the views of the activity_path_center layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in a library call whose result is cast to this type, and the constructor of that
 * concrete object fills every final field once, so the references never change afterwards. The
 * overloads without a component argument pass DataBindingUtil's default component, which makes
 * bind(View) and the inflate forms without a component the usual entry points. Besides plain
 * views, the class exposes a nested binding for the title bar and a chart view from the
 * AAChartModel library.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.bratetra.galnenia.R;

public abstract class ActivityPathCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgDay;

  @NonNull
  public final ImageView bgMonth;

  @NonNull
  public final ImageView bgYear;

  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clRecord;

  @NonNull
  public final ConstraintLayout clRoute;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final ImageView ivCoop;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llChartView;

  @NonNull
  public final RecyclerView rvChart;

  /**
   * A binding object rather than a view; the views inside the title bar are reached through its
   * own fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvAltitudeTitle;

  @NonNull
  public final TextView tvCoop;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvHoursTitle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStatDistance;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTimesTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Views arrive in alphabetical order of field name, not in layout order, so a subclass must pass
   * each view in the slot of its field; the subclass shown passes 0 for _localFieldCount because
   * it observes no fields.
   */
  public ActivityPathCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgDay, ImageView bgMonth, ImageView bgYear, AAChartView chartView,
      ConstraintLayout clDay, ConstraintLayout clMonth, ConstraintLayout clRecord,
      ConstraintLayout clRoute, ConstraintLayout clSetting, ConstraintLayout clYear,
      ImageView ivCoop, ImageView ivRoute, ImageView ivSetting, LinearLayout ll1,
      LinearLayout llChartView, RecyclerView rvChart, TitleBarBinding titleBar,
      TextView tvAltitude, TextView tvAltitudeTitle, TextView tvCoop, TextView tvDay,
      TextView tvDistance, TextView tvDistanceTitle, TextView tvHours, TextView tvHoursTitle,
      TextView tvMonth, TextView tvRoute, TextView tvSetting, TextView tvStatDistance,
      TextView tvTime, TextView tvTimes, TextView tvTimesTitle, TextView tvYear) {
    // The base class must be set up before any field is assigned, since it keeps the root view and
    // component that later rebinding relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDay = bgDay;
    this.bgMonth = bgMonth;
    this.bgYear = bgYear;
    this.chartView = chartView;
    this.clDay = clDay;
    this.clMonth = clMonth;
    this.clRecord = clRecord;
    this.clRoute = clRoute;
    this.clSetting = clSetting;
    this.clYear = clYear;
    this.ivCoop = ivCoop;
    this.ivRoute = ivRoute;
    this.ivSetting = ivSetting;
    this.ll1 = ll1;
    this.llChartView = llChartView;
    this.rvChart = rvChart;
    this.titleBar = titleBar;
    this.tvAltitude = tvAltitude;
    this.tvAltitudeTitle = tvAltitudeTitle;
    this.tvCoop = tvCoop;
    this.tvDay = tvDay;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvHours = tvHours;
    this.tvHoursTitle = tvHoursTitle;
    this.tvMonth = tvMonth;
    this.tvRoute = tvRoute;
    this.tvSetting = tvSetting;
    this.tvStatDistance = tvStatDistance;
    this.tvTime = tvTime;
    this.tvTimes = tvTimes;
    this.tvTimesTitle = tvTimesTitle;
    this.tvYear = tvYear;
  }

  /**
   * Attaches to an existing view tree with the default component; the library matches the view
   * against this layout's id.
   */
  public static ActivityPathCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh tree; with attachToRoot false the new root only takes layout params from root
   * and is not added to it.
   */
  @NonNull
  public static ActivityPathCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here tells the library which layout the view must come from before the
   * result is cast to this type.
   */
  @Deprecated
  public static ActivityPathCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPathCenterBinding)bind(component, view, R.layout.activity_path_center);
  }

  /**
   * Same as the three-argument inflate, but the component is given by the caller instead of the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityPathCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPathCenterBinding)inflateInternal(inflater, R.layout.activity_path_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root has no container layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityPathCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, matching the single-argument inflate but with a
   * caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static ActivityPathCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPathCenterBinding)inflateInternal(inflater, R.layout.activity_path_center, null, false, component);
  }
}
