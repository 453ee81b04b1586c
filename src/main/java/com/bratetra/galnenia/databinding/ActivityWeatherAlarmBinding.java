/*
 * Declares typed fields for the views of the activity_weather_alarm layout, plus static factories
 * that create the binding. The inflate overloads either inflate the layout themselves or hand off
 * to ViewDataBinding.inflateInternal with that layout id. Likewise, bind either attaches to an
 * already-inflated view or hands off to ViewDataBinding.bind with that layout id. The overloads
 * that take no component fill one in from DataBindingUtil.getDefaultComponent. The constructor
 * receives every view already resolved, and the fields stay final from then on.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public abstract class ActivityWeatherAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAlarmType;

  @NonNull
  public final ImageView ivLevelBlue;

  @NonNull
  public final ImageView ivLevelOrange;

  @NonNull
  public final ImageView ivLevelRed;

  @NonNull
  public final ImageView ivLevelYellow;

  /**
   * Holds a nested binding for the included title bar rather than a plain view, so its own views
   * are reached through this object.
   */
  @NonNull
  public final TitleBarDarkBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarnTitle;

  @NonNull
  public final View vBlue;

  @NonNull
  public final View vOrange;

  @NonNull
  public final View vRed;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vYellow;

  /**
   * Views arrive in the order the subclass pulls them from its mapped array. Swapping two
   * arguments of the same type would still compile but would attach the wrong view to a field.
   */
  public ActivityWeatherAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivAlarmType, ImageView ivLevelBlue,
      ImageView ivLevelOrange, ImageView ivLevelRed, ImageView ivLevelYellow,
      TitleBarDarkBinding titleBar, TextView tvContent, TextView tvSource, TextView tvTime,
      TextView tvWarnTitle, View vBlue, View vOrange, View vRed, View vSplit, View vTop,
      View vYellow) {
    // _localFieldCount sizes the parent's table of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivAlarmType = ivAlarmType;
    this.ivLevelBlue = ivLevelBlue;
    this.ivLevelOrange = ivLevelOrange;
    this.ivLevelRed = ivLevelRed;
    this.ivLevelYellow = ivLevelYellow;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvWarnTitle = tvWarnTitle;
    this.vBlue = vBlue;
    this.vOrange = vOrange;
    this.vRed = vRed;
    this.vSplit = vSplit;
    this.vTop = vTop;
    this.vYellow = vYellow;
  }

  /**
   * Inflates with no parent and does not attach, using the default binding component.
   */
  @NonNull
  public static ActivityWeatherAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters to the inflated hierarchy,
   * and the caller must add the view itself.
   */
  @NonNull
  public static ActivityWeatherAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument component form, with the layout id
   * fixed to activity_weather_alarm.
   */
  @Deprecated
  @NonNull
  public static ActivityWeatherAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherAlarmBinding>inflateInternal(inflater, R.layout.activity_weather_alarm, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityWeatherAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherAlarmBinding>inflateInternal(inflater, R.layout.activity_weather_alarm, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one, using the default component.
   */
  public static ActivityWeatherAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_weather_alarm. A view from
   * another layout would not yield this binding type.
   */
  @Deprecated
  public static ActivityWeatherAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWeatherAlarmBinding)bind(component, view, R.layout.activity_weather_alarm);
  }
}
