/*
 * Binds the item_daily_weather layout, a LinearLayout holding a WeatherBrokenLineView. inflate
 * builds the layout and passes the root to bind, which casts it, finds weather_view and throws if
 * it is absent. The root appears twice in the binding: once privately for getRoot and once as the
 * public rootView field.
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
import com.bratetra.galnenia.view.WeatherBrokenLineView;

public final class ItemDailyWeatherBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Despite its name, a public field holding the root LinearLayout, set from the same view as
   * root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WeatherBrokenLineView weatherView;

  private ItemDailyWeatherBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull WeatherBrokenLineView weatherView) {
    this.root = root;
    this.rootView = rootView;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_daily_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The local name differs from the rootView parameter; both refer to the same view, so the
      // constructor receives that one object twice.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.weather_view;
      // A child with this id but a different class fails with ClassCastException rather than
      // reaching the missing-view path.
      WeatherBrokenLineView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      return new ItemDailyWeatherBinding((LinearLayout) rootView, rootView_, weatherView);
    }
    // Reached only when weather_view is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
