/*
 * Connects the activity_light_city_list layout to typed references for its seven required
 * children. inflate creates the view tree, attaches it to a parent only on request, and passes the
 * root to bind. bind finds the children one by one, in the order the fields are listed, and throws
 * on the first one missing, so callers always get either a complete binding or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ActivityLightCityListBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the given root to ConstraintLayout, so another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvLightCity;

  @NonNull
  public final TextView tvCityNum;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPercent;

  /**
   * Private: the only path in is bind, after every lookup has succeeded.
   */
  private ActivityLightCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCover, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull RecyclerView rvLightCity, @NonNull TextView tvCityNum, @NonNull TextView tvDistance,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.rvLightCity = rvLightCity;
    this.tvCityNum = tvCityNum;
    this.tvDistance = tvDistance;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here even when attaching; the parent is used only for layout params,
    // and the explicit addView follows. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_light_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightCityListBinding bind(@NonNull View rootView) {
    // Remembers the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Each null lookup breaks to the error path with id naming the view that was not found; the
    // checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, R.id.cl_cover);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rv_light_city;
      // The RecyclerView is only located here; its adapter and layout manager are not set by this
      // binding.
      RecyclerView rvLightCity = ViewBindings.findChildViewById(rootView, R.id.rv_light_city);
      if (rvLightCity == null) {
        break missingId;
      }

      id = R.id.tv_city_num;
      TextView tvCityNum = ViewBindings.findChildViewById(rootView, R.id.tv_city_num);
      if (tvCityNum == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, R.id.tv_percent);
      if (tvPercent == null) {
        break missingId;
      }

      // Succeeds only when the given root is itself a ConstraintLayout.
      return new ActivityLightCityListBinding((ConstraintLayout) rootView, clCover, ivBack, ivBg,
          rvLightCity, tvCityNum, tvDistance, tvPercent);
    }
    // Example: a layout without rv_light_city leaves id at R.id.rv_light_city, giving "Missing
    // required view with ID: " plus its package:id/rv_light_city name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
