/*
 * Binds the view_path_detail_new layout to typed, final references for 27 of its views, including
 * a chart, a map view, a score view and four plain View elements. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each id under that root, stops at the first
 * absent one and throws with its resource name; otherwise it calls the private constructor.
 * Callers then reach the views through the public fields and the root through getRoot.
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
import com.bratetra.galnenia.view.AMapBaseView;
import com.bratetra.galnenia.view.PathScoreView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * class's fields.
 */
public final class ViewPathDetailNewBinding implements ViewBinding {
  /**
   * Private and reachable only via getRoot; it is typed as ConstraintLayout because bind casts the
   * root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AAChartView chartView;

  /**
   * bind checks only that a view with id im_map exists under the root and is assignable to this
   * type; nothing else about it is set up here.
   */
  @NonNull
  public final AMapBaseView imMap;

  @NonNull
  public final ImageView ivBgLuxian;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivJiantou;

  @NonNull
  public final ImageView ivQidian;

  @NonNull
  public final PathScoreView psvScore;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUtil;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvMaxAlt;

  @NonNull
  public final TextView tvMinAlt;

  /**
   * A separate view from tvMinAlt, bound to its own id tv_min_alt1; bind requires both ids to be
   * present.
   */
  @NonNull
  public final TextView tvMinAlt1;

  @NonNull
  public final TextView tvQidian;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUtil;

  @NonNull
  public final TextView tvStartPoint;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeUtil;

  /**
   * Typed as plain View, so any view class placed under id v_end satisfies bind; only the id's
   * presence is checked.
   */
  @NonNull
  public final View vEnd;

  @NonNull
  public final View vLocateBg;

  /**
   * Distinct from vLocateBg and looked up by its own id v_locate_bg1; both must be present under
   * the root.
   */
  @NonNull
  public final View vLocateBg1;

  @NonNull
  public final View vStart;

  /**
   * Private, so bind is the only caller and has null-checked every argument; the parameter order
   * must match bind's constructor call, because many parameters share a type and a swap would
   * compile silently.
   */
  private ViewPathDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AAChartView chartView, @NonNull AMapBaseView imMap, @NonNull ImageView ivBgLuxian,
      @NonNull ImageView ivEnd, @NonNull ImageView ivJiantou, @NonNull ImageView ivQidian,
      @NonNull PathScoreView psvScore, @NonNull TextView tvAltitude, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceUtil, @NonNull TextView tvDuration, @NonNull TextView tvEnd,
      @NonNull TextView tvEndPoint, @NonNull TextView tvKm, @NonNull TextView tvMaxAlt,
      @NonNull TextView tvMinAlt, @NonNull TextView tvMinAlt1, @NonNull TextView tvQidian,
      @NonNull TextView tvSpeed, @NonNull TextView tvSpeedUtil, @NonNull TextView tvStartPoint,
      @NonNull TextView tvType, @NonNull TextView tvTypeUtil, @NonNull View vEnd,
      @NonNull View vLocateBg, @NonNull View vLocateBg1, @NonNull View vStart) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.imMap = imMap;
    this.ivBgLuxian = ivBgLuxian;
    this.ivEnd = ivEnd;
    this.ivJiantou = ivJiantou;
    this.ivQidian = ivQidian;
    this.psvScore = psvScore;
    this.tvAltitude = tvAltitude;
    this.tvDistance = tvDistance;
    this.tvDistanceUtil = tvDistanceUtil;
    this.tvDuration = tvDuration;
    this.tvEnd = tvEnd;
    this.tvEndPoint = tvEndPoint;
    this.tvKm = tvKm;
    this.tvMaxAlt = tvMaxAlt;
    this.tvMinAlt = tvMinAlt;
    this.tvMinAlt1 = tvMinAlt1;
    this.tvQidian = tvQidian;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUtil = tvSpeedUtil;
    this.tvStartPoint = tvStartPoint;
    this.tvType = tvType;
    this.tvTypeUtil = tvTypeUtil;
    this.vEnd = vEnd;
    this.vLocateBg = vLocateBg;
    this.vLocateBg1 = vLocateBg1;
    this.vStart = vStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ViewPathDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPathDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned View is the layout's own root rather than parent; parent
    // is still passed so the inflater can build matching layout params for it.
    View root = inflater.inflate(R.layout.view_path_detail_new, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewPathDetailNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // id is updated before each lookup so it names the failing view after a break; for example,
      // with tv_duration absent, the ten earlier lookups pass and R.id.tv_duration is what gets
      // reported.
      id = R.id.chart_view;
      // findChildViewById searches the views beneath rootView and yields null for no match; the
      // result type is inferred from the variable, so a match of the wrong class throws
      // ClassCastException before the null check.
      AAChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.im_map;
      // Checks stop at the first failure, so when several ids are absent, only the earliest in
      // this sequence appears in the exception.
      AMapBaseView imMap = ViewBindings.findChildViewById(rootView, id);
      if (imMap == null) {
        break missingId;
      }

      id = R.id.iv_bg_luxian;
      ImageView ivBgLuxian = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLuxian == null) {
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

      id = R.id.tv_distance_util;
      TextView tvDistanceUtil = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUtil == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_point;
      TextView tvEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPoint == null) {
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

      id = R.id.tv_min_alt1;
      TextView tvMinAlt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAlt1 == null) {
        break missingId;
      }

      id = R.id.tv_qidian;
      TextView tvQidian = ViewBindings.findChildViewById(rootView, id);
      if (tvQidian == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_util;
      TextView tvSpeedUtil = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUtil == null) {
        break missingId;
      }

      id = R.id.tv_start_point;
      TextView tvStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_util;
      TextView tvTypeUtil = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeUtil == null) {
        break missingId;
      }

      id = R.id.v_end;
      // With a plain View target, this lookup and the three after it cannot fail on type, only on
      // absence.
      View vEnd = ViewBindings.findChildViewById(rootView, id);
      if (vEnd == null) {
        break missingId;
      }

      id = R.id.v_locate_bg;
      View vLocateBg = ViewBindings.findChildViewById(rootView, id);
      if (vLocateBg == null) {
        break missingId;
      }

      id = R.id.v_locate_bg1;
      View vLocateBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vLocateBg1 == null) {
        break missingId;
      }

      id = R.id.v_start;
      View vStart = ViewBindings.findChildViewById(rootView, id);
      if (vStart == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ViewPathDetailNewBinding((ConstraintLayout) rootView, chartView, imMap,
          ivBgLuxian, ivEnd, ivJiantou, ivQidian, psvScore, tvAltitude, tvDistance, tvDistanceUtil,
          tvDuration, tvEnd, tvEndPoint, tvKm, tvMaxAlt, tvMinAlt, tvMinAlt1, tvQidian, tvSpeed,
          tvSpeedUtil, tvStartPoint, tvType, tvTypeUtil, vEnd, vLocateBg, vLocateBg1, vStart);
    }
    // Only reachable via a break, because the block always returns otherwise; getResourceName
    // gives a package:id/entry style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind's result is never null and never holds a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
