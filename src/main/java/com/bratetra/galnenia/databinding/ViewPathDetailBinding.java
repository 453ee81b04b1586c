/*
 * Holds typed references to the views of the view_path_detail layout, so callers can reach them
 * without repeated id lookups. Instances come only from bind, which both inflate overloads call
 * after inflating the layout. bind finds each of the 21 required views under the root and either
 * builds the binding or throws, naming the first absent id. Every reference is final and set once
 * in the private constructor, so a binding stays tied to the single view tree it was built from.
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

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.PathScoreView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * class's field set.
 */
public final class ViewPathDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is non-null because bind refuses to construct the binding
   * when the matching id is missing.
   */
  @NonNull
  public final AAChartView chartView;

  @NonNull
  public final ImageView ivAltitude;

  @NonNull
  public final ImageView ivBgLuxian;

  @NonNull
  public final ImageView ivBgMiddle;

  @NonNull
  public final ImageView ivBicycle;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final ImageView ivQidian;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivType;

  /**
   * bind requires the view with id psv_score to be assignable to this type; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PathScoreView psvScore;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvMaxAlt;

  @NonNull
  public final TextView tvMinAlt;

  @NonNull
  public final TextView tvQidian;

  @NonNull
  public final TextView tvSpeedSuggest;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way in is bind, which has already null-checked every argument; the
   * parameter order must match bind's constructor call, because many parameters share the
   * ImageView or TextView type and a swap would still compile.
   */
  private ViewPathDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AAChartView chartView,
      @NonNull ImageView ivAltitude, @NonNull ImageView ivBgLuxian, @NonNull ImageView ivBgMiddle,
      @NonNull ImageView ivBicycle, @NonNull ImageView ivColor, @NonNull ImageView ivEnd,
      @NonNull ImageView ivJiantou, @NonNull ImageView ivQidian, @NonNull ImageView ivTime,
      @NonNull ImageView ivType, @NonNull PathScoreView psvScore, @NonNull TextView tvAltitude,
      @NonNull TextView tvDistance, @NonNull TextView tvEnd, @NonNull TextView tvKm,
      @NonNull TextView tvMaxAlt, @NonNull TextView tvMinAlt, @NonNull TextView tvQidian,
      @NonNull TextView tvSpeedSuggest, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.ivAltitude = ivAltitude;
    this.ivBgLuxian = ivBgLuxian;
    this.ivBgMiddle = ivBgMiddle;
    this.ivBicycle = ivBicycle;
    this.ivColor = ivColor;
    this.ivEnd = ivEnd;
    this.ivJiantou = ivJiantou;
    this.ivQidian = ivQidian;
    this.ivTime = ivTime;
    this.ivType = ivType;
    this.psvScore = psvScore;
    this.tvAltitude = tvAltitude;
    this.tvDistance = tvDistance;
    this.tvEnd = tvEnd;
    this.tvKm = tvKm;
    this.tvMaxAlt = tvMaxAlt;
    this.tvMinAlt = tvMinAlt;
    this.tvQidian = tvQidian;
    this.tvSpeedSuggest = tvSpeedSuggest;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top-level view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ViewPathDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params for the root, so the
    // root's layout_ attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPathDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below; passing parent still lets
    // the inflater build layout params from it, and the returned View is the layout's own root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.view_path_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewPathDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that after any break it still names the view that
      // was not found; for example, if iv_color is absent, chart_view through iv_bicycle pass, id
      // holds R.id.iv_color at the break, and that id is reported.
      id = R.id.chart_view;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches; its return type is inferred from this variable, so a match of an unrelated class
      // throws ClassCastException here instead of reaching the null check.
      AAChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.iv_altitude;
      ImageView ivAltitude = ViewBindings.findChildViewById(rootView, id);
      if (ivAltitude == null) {
        break missingId;
      }

      id = R.id.iv_bg_luxian;
      ImageView ivBgLuxian = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLuxian == null) {
        break missingId;
      }

      id = R.id.iv_bg_middle;
      ImageView ivBgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivBgMiddle == null) {
        break missingId;
      }

      id = R.id.iv_bicycle;
      ImageView ivBicycle = ViewBindings.findChildViewById(rootView, id);
      if (ivBicycle == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_jiantou;
      ImageView ivJiantou = ViewBindings.findChildViewById(rootView, id);
      if (ivJiantou == null) {
        break missingId;
      }

      id = R.id.iv_qidian;
      ImageView ivQidian = ViewBindings.findChildViewById(rootView, id);
      if (ivQidian == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.psv_score;
      PathScoreView psvScore = ViewBindings.findChildViewById(rootView, id);
      if (psvScore == null) {
        break missingId;
      }

      id = R.id.tv_altitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_max_alt;
      TextView tvMaxAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAlt == null) {
        break missingId;
      }

      id = R.id.tv_min_alt;
      TextView tvMinAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAlt == null) {
        break missingId;
      }

      id = R.id.tv_qidian;
      TextView tvQidian = ViewBindings.findChildViewById(rootView, id);
      if (tvQidian == null) {
        break missingId;
      }

      id = R.id.tv_speed_suggest;
      TextView tvSpeedSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedSuggest == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ViewPathDetailBinding((ConstraintLayout) rootView, chartView, ivAltitude,
          ivBgLuxian, ivBgMiddle, ivBicycle, ivColor, ivEnd, ivJiantou, ivQidian, ivTime, ivType,
          psvScore, tvAltitude, tvDistance, tvEnd, tvKm, tvMaxAlt, tvMinAlt, tvQidian,
          tvSpeedSuggest, tvTime);
    }
    // Reachable only through a break, since the labeled block always ends in return;
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
