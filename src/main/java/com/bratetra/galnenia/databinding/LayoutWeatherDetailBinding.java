/*
 * Holds typed references to the views of the weather detail layout, so callers reach them without
 * repeated ID lookups. Either inflate overload builds the tree from R.layout.layout_weather_detail
 * and hands its root to bind. bind resolves each required child by ID in a fixed order and passes
 * them all to the private constructor. A binding exists only when every listed view was found; the
 * first absent ID stops construction with a NullPointerException naming that resource. The root
 * must be a ConstraintLayout, and getRoot hands it back so the caller can place it in a hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class LayoutWeatherDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot; it is the same
   * object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two card containers and clRoot come from the search of rootView's descendants, so clRoot
   * is a different view from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout cl24HourWeather;

  @NonNull
  public final ConstraintLayout cl7DayWeather;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Image views for the section and metric icons; all are required, so a layout variant lacking
   * any one of them cannot be bound.
   */
  @NonNull
  public final ImageView iv24HourWeather;

  @NonNull
  public final ImageView iv7DayWeather;

  @NonNull
  public final ImageView ivAirQuality;

  @NonNull
  public final ImageView ivCurrentWeather;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivSunrise;

  @NonNull
  public final ImageView ivSunset;

  @NonNull
  public final ImageView ivWetness;

  @NonNull
  public final ImageView ivWindSpeed;

  /**
   * Linear containers grouping the air quality and current weather rows.
   */
  @NonNull
  public final LinearLayout llAirQuality;

  @NonNull
  public final LinearLayout llCurrentWeather;

  /**
   * Lists for the 24-hour and 7-day sections; the binding only finds them, and adapters and layout
   * managers must be set by the caller.
   */
  @NonNull
  public final RecyclerView rv24HourWeather;

  @NonNull
  public final RecyclerView rv7DayWeather;

  /**
   * Text views for labels and values, all required like the other fields.
   */
  @NonNull
  public final TextView tv24HourWeather;

  @NonNull
  public final TextView tv7DayWeather;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvCurrentTemp;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final TextView tvHighestTemp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLowest;

  @NonNull
  public final TextView tvLowestTemp;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvSunset;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWeatherResourceInfer;

  @NonNull
  public final TextView tvWetness;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View vCurrentWeather;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * constructor stores references without checking them again.
   */
  private LayoutWeatherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl24HourWeather, @NonNull ConstraintLayout cl7DayWeather,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView iv24HourWeather,
      @NonNull ImageView iv7DayWeather, @NonNull ImageView ivAirQuality,
      @NonNull ImageView ivCurrentWeather, @NonNull ImageView ivLocation,
      @NonNull ImageView ivLocationIcon, @NonNull ImageView ivSunrise, @NonNull ImageView ivSunset,
      @NonNull ImageView ivWetness, @NonNull ImageView ivWindSpeed,
      @NonNull LinearLayout llAirQuality, @NonNull LinearLayout llCurrentWeather,
      @NonNull RecyclerView rv24HourWeather, @NonNull RecyclerView rv7DayWeather,
      @NonNull TextView tv24HourWeather, @NonNull TextView tv7DayWeather,
      @NonNull TextView tvAirQuality, @NonNull TextView tvCurrentTemp, @NonNull TextView tvHighest,
      @NonNull TextView tvHighestTemp, @NonNull TextView tvLocation, @NonNull TextView tvLowest,
      @NonNull TextView tvLowestTemp, @NonNull TextView tvSunrise, @NonNull TextView tvSunset,
      @NonNull TextView tvWeatherDesc, @NonNull TextView tvWeatherResourceInfer,
      @NonNull TextView tvWetness, @NonNull TextView tvWindSpeed, @NonNull View vCurrentWeather) {
    this.rootView = rootView;
    this.cl24HourWeather = cl24HourWeather;
    this.cl7DayWeather = cl7DayWeather;
    this.clRoot = clRoot;
    this.iv24HourWeather = iv24HourWeather;
    this.iv7DayWeather = iv7DayWeather;
    this.ivAirQuality = ivAirQuality;
    this.ivCurrentWeather = ivCurrentWeather;
    this.ivLocation = ivLocation;
    this.ivLocationIcon = ivLocationIcon;
    this.ivSunrise = ivSunrise;
    this.ivSunset = ivSunset;
    this.ivWetness = ivWetness;
    this.ivWindSpeed = ivWindSpeed;
    this.llAirQuality = llAirQuality;
    this.llCurrentWeather = llCurrentWeather;
    this.rv24HourWeather = rv24HourWeather;
    this.rv7DayWeather = rv7DayWeather;
    this.tv24HourWeather = tv24HourWeather;
    this.tv7DayWeather = tv7DayWeather;
    this.tvAirQuality = tvAirQuality;
    this.tvCurrentTemp = tvCurrentTemp;
    this.tvHighest = tvHighest;
    this.tvHighestTemp = tvHighestTemp;
    this.tvLocation = tvLocation;
    this.tvLowest = tvLowest;
    this.tvLowestTemp = tvLowestTemp;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeatherResourceInfer = tvWeatherResourceInfer;
    this.tvWetness = tvWetness;
    this.tvWindSpeed = tvWindSpeed;
    this.vCurrentWeather = vCurrentWeather;
  }

  /**
   * Returns the ConstraintLayout that bind was given, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and its layout
   * params are not derived from any container.
   */
  @NonNull
  public static LayoutWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it never attaches by itself; a non-null parent still
    // supplies layout params, and attachment happens only in the explicit addView step below.
    View root = inflater.inflate(R.layout.layout_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and fails on the first one absent; a missing view
   * raises an error instead of leaving a null field.
   */
  @NonNull
  public static LayoutWeatherDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with a
    // single break, avoiding a separate throw at each step.
    missingId: {
      // Each step assigns id before the lookup, which keeps id pointing at the view currently
      // being checked. For example, if both iv_sunrise and tv_sunset are absent, the reported ID
      // is iv_sunrise because it is checked first.
      id = R.id.cl_24_hour_weather;
      // findChildViewById searches only rootView's descendants, not rootView itself, and returns
      // null when rootView has no view with this ID.
      ConstraintLayout cl24HourWeather = ViewBindings.findChildViewById(rootView, id);
      if (cl24HourWeather == null) {
        break missingId;
      }

      id = R.id.cl_7_day_weather;
      ConstraintLayout cl7DayWeather = ViewBindings.findChildViewById(rootView, id);
      if (cl7DayWeather == null) {
        break missingId;
      }

      // Searched like every other view, so a view carrying this ID must exist below the root; the
      // root alone does not satisfy it.
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_24_hour_weather;
      ImageView iv24HourWeather = ViewBindings.findChildViewById(rootView, id);
      if (iv24HourWeather == null) {
        break missingId;
      }

      id = R.id.iv_7_day_weather;
      ImageView iv7DayWeather = ViewBindings.findChildViewById(rootView, id);
      if (iv7DayWeather == null) {
        break missingId;
      }

      id = R.id.iv_air_quality;
      ImageView ivAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivAirQuality == null) {
        break missingId;
      }

      id = R.id.iv_current_weather;
      ImageView ivCurrentWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentWeather == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_sunrise;
      ImageView ivSunrise = ViewBindings.findChildViewById(rootView, id);
      if (ivSunrise == null) {
        break missingId;
      }

      id = R.id.iv_sunset;
      ImageView ivSunset = ViewBindings.findChildViewById(rootView, id);
      if (ivSunset == null) {
        break missingId;
      }

      id = R.id.iv_wetness;
      ImageView ivWetness = ViewBindings.findChildViewById(rootView, id);
      if (ivWetness == null) {
        break missingId;
      }

      id = R.id.iv_wind_speed;
      ImageView ivWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivWindSpeed == null) {
        break missingId;
      }

      id = R.id.ll_air_quality;
      LinearLayout llAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (llAirQuality == null) {
        break missingId;
      }

      id = R.id.ll_current_weather;
      LinearLayout llCurrentWeather = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentWeather == null) {
        break missingId;
      }

      // Both lists must be present even if a screen uses only one of them.
      id = R.id.rv_24_hour_weather;
      RecyclerView rv24HourWeather = ViewBindings.findChildViewById(rootView, id);
      if (rv24HourWeather == null) {
        break missingId;
      }

      id = R.id.rv_7_day_weather;
      RecyclerView rv7DayWeather = ViewBindings.findChildViewById(rootView, id);
      if (rv7DayWeather == null) {
        break missingId;
      }

      id = R.id.tv_24_hour_weather;
      TextView tv24HourWeather = ViewBindings.findChildViewById(rootView, id);
      if (tv24HourWeather == null) {
        break missingId;
      }

      id = R.id.tv_7_day_weather;
      TextView tv7DayWeather = ViewBindings.findChildViewById(rootView, id);
      if (tv7DayWeather == null) {
        break missingId;
      }

      id = R.id.tv_air_quality;
      TextView tvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvAirQuality == null) {
        break missingId;
      }

      id = R.id.tv_current_temp;
      TextView tvCurrentTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTemp == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      TextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_highest_temp;
      TextView tvHighestTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvHighestTemp == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lowest;
      TextView tvLowest = ViewBindings.findChildViewById(rootView, id);
      if (tvLowest == null) {
        break missingId;
      }

      id = R.id.tv_lowest_temp;
      TextView tvLowestTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestTemp == null) {
        break missingId;
      }

      id = R.id.tv_sunrise;
      TextView tvSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvSunrise == null) {
        break missingId;
      }

      id = R.id.tv_sunset;
      TextView tvSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvSunset == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tv_weather_resource_infer;
      TextView tvWeatherResourceInfer = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherResourceInfer == null) {
        break missingId;
      }

      id = R.id.tv_wetness;
      TextView tvWetness = ViewBindings.findChildViewById(rootView, id);
      if (tvWetness == null) {
        break missingId;
      }

      id = R.id.tv_wind_speed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      // This is the last required view; reaching the constructor call below means all lookups
      // succeeded.
      id = R.id.v_current_weather;
      View vCurrentWeather = ViewBindings.findChildViewById(rootView, id);
      if (vCurrentWeather == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after every child has been found.
      return new LayoutWeatherDetailBinding((ConstraintLayout) rootView, cl24HourWeather,
          cl7DayWeather, clRoot, iv24HourWeather, iv7DayWeather, ivAirQuality, ivCurrentWeather,
          ivLocation, ivLocationIcon, ivSunrise, ivSunset, ivWetness, ivWindSpeed, llAirQuality,
          llCurrentWeather, rv24HourWeather, rv7DayWeather, tv24HourWeather, tv7DayWeather,
          tvAirQuality, tvCurrentTemp, tvHighest, tvHighestTemp, tvLocation, tvLowest, tvLowestTemp,
          tvSunrise, tvSunset, tvWeatherDesc, tvWeatherResourceInfer, tvWetness, tvWindSpeed,
          vCurrentWeather);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/entry name for the message; an ID with no resource entry would make this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
