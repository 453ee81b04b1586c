/*
 * Binds the item_hourly_weather layout to three typed child views, an ImageView and two TextViews,
 * under a ConstraintLayout root. Both inflate methods end in bind, which finds each child by id
 * and either returns a complete instance or throws a NullPointerException naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ItemHourlyWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTmp;

  private ItemHourlyWeatherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWc,
      @NonNull TextView tvTime, @NonNull TextView tvTmp) {
    this.rootView = rootView;
    this.ivWc = ivWc;
    this.tvTime = tvTime;
    this.tvTmp = tvTmp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always gets the item's own root; if
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_hourly_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyWeatherBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in the order iv_wc, tv_time, tv_tmp, and only the earliest missing one is
      // reported even when several are absent.
      id = R.id.iv_wc;
      ImageView ivWc = ViewBindings.findChildViewById(rootView, id);
      if (ivWc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tmp;
      TextView tvTmp = ViewBindings.findChildViewById(rootView, id);
      if (tvTmp == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of the wrong type
      // surfaces as ClassCastException, not as a missing id.
      return new ItemHourlyWeatherBinding((ConstraintLayout) rootView, ivWc, tvTime, tvTmp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
