/*
 * Binds one weather broken-line item: a ConstraintLayout root with date and week-date labels, high
 * and low temperature labels, morning and afternoon weather icons, a weather container and a line
 * view. inflate builds the tree from R.layout.view_weather_broken_line, and bind finds eight
 * children by ID in field order. bind then stores them with the root in public final fields. The
 * root appears twice, as the private rootView returned by getRoot and as the public
 * viewWeatherBrokenLine, both referencing the same object. A missing child ends binding with a
 * NullPointerException that names its ID.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ViewWeatherBrokenLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView while the morning icon is a plain ImageView, so AppCompat-specific
   * methods are available on this field without a cast.
   */
  @NonNull
  public final AppCompatImageView ivAfternoonWeather;

  @NonNull
  public final ImageView ivMorningWeather;

  @NonNull
  public final LinearLayoutCompat llWeather;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHighTemperature;

  @NonNull
  public final AppCompatTextView tvLowTemperature;

  @NonNull
  public final AppCompatTextView tvWeekDate;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBrokenLine;

  @NonNull
  public final ConstraintLayout viewWeatherBrokenLine;

  /**
   * Private; instances come only from bind, once all eight lookups have succeeded.
   */
  private ViewWeatherBrokenLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAfternoonWeather, @NonNull ImageView ivMorningWeather,
      @NonNull LinearLayoutCompat llWeather, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvHighTemperature, @NonNull AppCompatTextView tvLowTemperature,
      @NonNull AppCompatTextView tvWeekDate, @NonNull View vBrokenLine,
      @NonNull ConstraintLayout viewWeatherBrokenLine) {
    this.rootView = rootView;
    this.ivAfternoonWeather = ivAfternoonWeather;
    this.ivMorningWeather = ivMorningWeather;
    this.llWeather = llWeather;
    this.tvDate = tvDate;
    this.tvHighTemperature = tvHighTemperature;
    this.tvLowTemperature = tvLowTemperature;
    this.tvWeekDate = tvWeekDate;
    this.vBrokenLine = vBrokenLine;
    this.viewWeatherBrokenLine = viewWeatherBrokenLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherBrokenLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherBrokenLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView below is called on it.
    View root = inflater.inflate(R.layout.view_weather_broken_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherBrokenLineBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched. For example, when tv_date is missing, the first three
    // lookups succeed, id holds R.id.tv_date at the break, and the message names it.
    missingId: {
      id = R.id.iv_afternoon_weather;
      // findChildViewById searches below the root, so these IDs must belong to descendants of it.
      AppCompatImageView ivAfternoonWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivAfternoonWeather == null) {
        break missingId;
      }

      id = R.id.iv_morning_weather;
      ImageView ivMorningWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivMorningWeather == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayoutCompat llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_high_temperature;
      AppCompatTextView tvHighTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTemperature == null) {
        break missingId;
      }

      id = R.id.tv_low_temperature;
      AppCompatTextView tvLowTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvLowTemperature == null) {
        break missingId;
      }

      id = R.id.tv_week_date;
      AppCompatTextView tvWeekDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDate == null) {
        break missingId;
      }

      id = R.id.v_broken_line;
      View vBrokenLine = ViewBindings.findChildViewById(rootView, id);
      if (vBrokenLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it cannot trigger the missing-ID path; a root
      // of another type throws ClassCastException here, after all lookups.
      ConstraintLayout viewWeatherBrokenLine = (ConstraintLayout) rootView;

      return new ViewWeatherBrokenLineBinding((ConstraintLayout) rootView, ivAfternoonWeather,
          ivMorningWeather, llWeather, tvDate, tvHighTemperature, tvLowTemperature, tvWeekDate,
          vBrokenLine, viewWeatherBrokenLine);
    }
    // Reached only through a break; the resource name gives the full package:type/name form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
