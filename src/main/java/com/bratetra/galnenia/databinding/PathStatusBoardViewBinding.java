/*
 * Binds the views of the path_status_board_view layout to typed fields, so callers reach the
 * board's buttons, containers and text views without repeated lookups. Both inflate overloads
 * create the layout and hand its root to bind. bind looks up each required child by id in a fixed
 * order and only then builds the holder through the private constructor. A missing child stops
 * binding with an exception naming that id, and getRoot returns the layout's top ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.RoundProgressButtonView;

/**
 * Holds one reference per required view; instances come only from bind, so each field refers to a
 * view that was actually found under the root.
 */
public final class PathStatusBoardViewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the given root to ConstraintLayout, so binding a
   * view of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ImageView ivContinue;

  /**
   * Typed as RoundProgressButtonView rather than ImageView, so the layout's iv_end element must be
   * of that view class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundProgressButtonView ivEnd;

  @NonNull
  public final ImageView ivGps;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final LinearLayout llSimple;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvAltitudeDifference;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedTitle;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalDistanceSimple;

  @NonNull
  public final TextView tvTotalDistanceSimpleTitle;

  @NonNull
  public final TextView tvTotalDistanceSimpleUnit;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTotalTimeSimple;

  @NonNull
  public final TextView tvTotalTimeTitle;

  /**
   * Private so that only bind, after every lookup has succeeded, can construct the holder; it only
   * stores the views it is given.
   */
  private PathStatusBoardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clDetail,
      @NonNull ImageView ivContinue, @NonNull RoundProgressButtonView ivEnd,
      @NonNull ImageView ivGps, @NonNull ImageView ivLock, @NonNull ImageView ivPause,
      @NonNull ImageView ivSettings, @NonNull ImageView ivUnlock, @NonNull LinearLayout llSimple,
      @NonNull TextView tvAltitude, @NonNull TextView tvAltitudeDifference,
      @NonNull TextView tvSpeed, @NonNull TextView tvSpeedTitle, @NonNull TextView tvTotalDistance,
      @NonNull TextView tvTotalDistanceSimple, @NonNull TextView tvTotalDistanceSimpleTitle,
      @NonNull TextView tvTotalDistanceSimpleUnit, @NonNull TextView tvTotalTime,
      @NonNull TextView tvTotalTimeSimple, @NonNull TextView tvTotalTimeTitle) {
    this.rootView = rootView;
    this.clCamera = clCamera;
    this.clDetail = clDetail;
    this.ivContinue = ivContinue;
    this.ivEnd = ivEnd;
    this.ivGps = ivGps;
    this.ivLock = ivLock;
    this.ivPause = ivPause;
    this.ivSettings = ivSettings;
    this.ivUnlock = ivUnlock;
    this.llSimple = llSimple;
    this.tvAltitude = tvAltitude;
    this.tvAltitudeDifference = tvAltitudeDifference;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDistanceSimple = tvTotalDistanceSimple;
    this.tvTotalDistanceSimpleTitle = tvTotalDistanceSimpleTitle;
    this.tvTotalDistanceSimpleUnit = tvTotalDistanceSimpleUnit;
    this.tvTotalTime = tvTotalTime;
    this.tvTotalTimeSimple = tvTotalTimeSimple;
    this.tvTotalTimeTitle = tvTotalTimeTitle;
  }

  /**
   * Returns the same view that bind received, which callers attach to a container or set as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no layout params from a
   * container until the caller adds the root somewhere.
   */
  @NonNull
  public static PathStatusBoardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathStatusBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is done by hand
    // below, because inflating with attach set to true would return the parent instead of the new
    // root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.path_status_board_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any hierarchy inflated from this layout, not only on ones created by the inflate
   * methods above.
   */
  @NonNull
  public static PathStatusBoardViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null, and reaching its end means all
    // twenty-one child views exist. The order of the checks decides which id is reported: if both
    // iv_gps and tv_speed are missing, the message names iv_gps.
    missingId: {
      id = R.id.cl_camera;
      // findChildViewById searches the descendants of rootView through its children, so the root
      // itself is never matched by these ids.
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.iv_end;
      RoundProgressButtonView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.iv_gps;
      ImageView ivGps = ViewBindings.findChildViewById(rootView, id);
      if (ivGps == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_unlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.ll_simple;
      LinearLayout llSimple = ViewBindings.findChildViewById(rootView, id);
      if (llSimple == null) {
        break missingId;
      }

      id = R.id.tv_altitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tv_altitude_difference;
      TextView tvAltitudeDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeDifference == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_title;
      TextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_distance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tv_total_distance_simple;
      TextView tvTotalDistanceSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistanceSimple == null) {
        break missingId;
      }

      id = R.id.tv_total_distance_simple_title;
      TextView tvTotalDistanceSimpleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistanceSimpleTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_distance_simple_unit;
      TextView tvTotalDistanceSimpleUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistanceSimpleUnit == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_total_time_simple;
      TextView tvTotalTimeSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeSimple == null) {
        break missingId;
      }

      id = R.id.tv_total_time_title;
      TextView tvTotalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a wrong root type surfaces here
      // rather than as a missing-id error.
      return new PathStatusBoardViewBinding((ConstraintLayout) rootView, clCamera, clDetail,
          ivContinue, ivEnd, ivGps, ivLock, ivPause, ivSettings, ivUnlock, llSimple, tvAltitude,
          tvAltitudeDifference, tvSpeed, tvSpeedTitle, tvTotalDistance, tvTotalDistanceSimple,
          tvTotalDistanceSimpleTitle, tvTotalDistanceSimpleUnit, tvTotalTime, tvTotalTimeSimple,
          tvTotalTimeTitle);
    }
    // getResourceName turns the failing id into its package:id/name form, so the message ends in
    // id/iv_gps when that view was absent; callers handling this failure must catch
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
