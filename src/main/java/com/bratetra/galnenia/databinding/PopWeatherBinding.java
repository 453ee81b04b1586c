/*
 * Inflates the pop_weather layout and exposes its LinearLayout root and one WeatherView child.
 * Both inflate overloads end in bind, which looks the child up by id and throws with its resource
 * name if it is absent, so a returned binding never holds a null view.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.WeatherView;

public final class PopWeatherBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeatherView weatherView;

  /**
   * Private, so instances only come from bind, after the child has been found.
   */
  private PopWeatherBinding(@NonNull LinearLayout rootView, @NonNull WeatherView weatherView) {
    this.rootView = rootView;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters; attaching is done by addView
    // below, which throws a NullPointerException if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.pop_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWeatherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.weather_view;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopWeatherBinding((LinearLayout) rootView, weatherView);
    }
    // getResourceName turns the int id into a readable package:id/weather_view style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
