/*
 * Declares typed fields for the views of the activity_weather layout, such as an alarm flipper, a
 * bottom sheet, a progress bar and a BridgeWebView. The static factories create the binding either
 * by inflating activity_weather or by binding a view that already exists. The forms without a
 * component use DataBindingUtil.getDefaultComponent. The constructor is the only place the final
 * fields are set, in the argument order the subclass supplies.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.jsbridge.BridgeWebView;

public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final AdapterViewFlipper avfAlarm;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Nested binding for the included title bar layout, reached through its own fields instead of
   * through a single view.
   */
  @NonNull
  public final TitleBarDarkBinding titleBar;

  @NonNull
  public final View vCover;

  @NonNull
  public final BridgeWebView webView;

  /**
   * The parameter order is fixed by the subclass, which passes views taken from fixed array slots.
   */
  public ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterViewFlipper avfAlarm, FrameLayout bottomSheet, LinearLayout llAlarm,
      ProgressBar progressBar, RelativeLayout rlTitleBar, TitleBarDarkBinding titleBar, View vCover,
      BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avfAlarm = avfAlarm;
    this.bottomSheet = bottomSheet;
    this.llAlarm = llAlarm;
    this.progressBar = progressBar;
    this.rlTitleBar = rlTitleBar;
    this.titleBar = titleBar;
    this.vCover = vCover;
    this.webView = webView;
  }

  /**
   * Produces an unattached binding with no parent view.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, root must be non-null to receive the inflated hierarchy.
   */
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking inflate forms go through inflateInternal with layout id
   * activity_weather.
   */
  @Deprecated
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  /**
   * For a view that is already inflated. No new views are created here.
   */
  public static ActivityWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from activity_weather.
   */
  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
  }
}
