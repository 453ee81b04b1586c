/*
 * Declares typed view fields for the activity_flight_video layout, built on the data binding
 * library's ViewDataBinding rather than plain view binding. Its static inflate and bind methods
 * only forward to ViewDataBinding and DataBindingUtil with R.layout.activity_flight_video. Because
 * this class is abstract, the object they return is a concrete subclass chosen by the library for
 * that layout id. It keeps no root field and does no id lookups of its own; the views arrive
 * already resolved through the constructor.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.R;

public abstract class ActivityFlightVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFlightPanel;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flEarth;

  @NonNull
  public final ImageView ivAlt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llProgressBar;

  @NonNull
  public final RecyclerView rvAlt;

  @NonNull
  public final RecyclerView rvSpeed;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvAlt;

  @NonNull
  public final TextView tvAltM;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Public so a concrete subclass can call it. _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding, which keeps the root for getRoot, and each view argument is stored as given.
   */
  public ActivityFlightVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ConstraintLayout clFlightPanel, ConstraintLayout clRoot,
      FrameLayout flContainer, FrameLayout flEarth, ImageView ivAlt, ImageView ivBack,
      ImageView ivPlay, ImageView ivSpeed, LinearLayout llDistance, LinearLayout llProgressBar,
      RecyclerView rvAlt, RecyclerView rvSpeed, SeekBar seekbar, TextView tvAlt, TextView tvAltM,
      TextView tvCurrentTime, TextView tvDistance, TextView tvSpeed, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.clFlightPanel = clFlightPanel;
    this.clRoot = clRoot;
    this.flContainer = flContainer;
    this.flEarth = flEarth;
    this.ivAlt = ivAlt;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivSpeed = ivSpeed;
    this.llDistance = llDistance;
    this.llProgressBar = llProgressBar;
    this.rvAlt = rvAlt;
    this.rvSpeed = rvSpeed;
    this.seekbar = seekbar;
    this.tvAlt = tvAlt;
    this.tvAltM = tvAltM;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDistance = tvDistance;
    this.tvSpeed = tvSpeed;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ActivityFlightVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with no
    // parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFlightVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, as each overload here without a component parameter
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFlightVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. The type argument fixes the
    // return type, so no cast is needed here.
    return ViewDataBinding.<ActivityFlightVideoBinding>inflateInternal(inflater, R.layout.activity_flight_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFlightVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityFlightVideoBinding>inflateInternal(inflater, R.layout.activity_flight_video, null, false, component);
  }

  public static ActivityFlightVideoBinding bind(@NonNull View view) {
    // Binds an already inflated activity_flight_video tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlightVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, so the result is cast. The layout
    // id tells the library which binding class to create.
    return (ActivityFlightVideoBinding)bind(component, view, R.layout.activity_flight_video);
  }
}
