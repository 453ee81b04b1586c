/*
 * Declares the data-binding type for the weather layout. It holds five view fields, an alarm
 * flipper, a bottom sheet frame, a constraint layout, an alarm linear layout and a cover view,
 * which a subclass fills in through the constructor. Unlike the view-binding holders, inflation
 * and binding go through ViewDataBinding using R.layout.view_weather and a binding component. When
 * no component is given, DataBindingUtil.getDefaultComponent() is used.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public abstract class ViewWeatherBinding extends ViewDataBinding {
  @NonNull
  public final AdapterViewFlipper avfAlarm;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final View vCover;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public ViewWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterViewFlipper avfAlarm, FrameLayout bottomSheet, ConstraintLayout clRoot,
      LinearLayout llAlarm, View vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avfAlarm = avfAlarm;
    this.bottomSheet = bottomSheet;
    this.clRoot = clRoot;
    this.llAlarm = llAlarm;
    this.vCover = vCover;
  }

  @NonNull
  public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so callers need not pass one; each overload without a
    // component forwards to a deprecated overload that takes one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding the library produces
    // for it, cast to this type.
    return ViewDataBinding.<ViewWeatherBinding>inflateInternal(inflater, R.layout.view_weather, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewWeatherBinding>inflateInternal(inflater, R.layout.view_weather, null, false, component);
  }

  public static ViewWeatherBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from R.layout.view_weather, whose ID is passed so the
    // library can produce the matching binding.
    return (ViewWeatherBinding)bind(component, view, R.layout.view_weather);
  }
}
