/*
 * Turns the activity_flight layout into typed references to its views, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from
 * R.layout.activity_flight and pass its root to bind. bind can also be called directly on a tree
 * that was inflated some other way. bind looks up each of the 28 required children by id in a
 * fixed order and throws at the first one it cannot find; otherwise it passes every view it found
 * to the private constructor. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.arcgisearth.arcgis.widget.CircleMapView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.RadarView;
import com.bratetra.galnenia.view.RockerView;
import com.bratetra.galnenia.view.VerticalSeekBar;

/**
 * Each field is final and is set once in the constructor, so a binding always refers to the exact
 * view tree it was built from.
 */
public final class ActivityFlightBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which declares the narrower ConstraintLayout type
   * instead of View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleMapView circleMapview;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFlightPanel;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flEarth;

  @NonNull
  public final ImageView ivAlt;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivDirection;

  @NonNull
  public final ImageView ivMusicButton;

  @NonNull
  public final ImageView ivMusicIcon;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivSpeedX;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final RelativeLayout rlPause;

  @NonNull
  public final RockerView rocker;

  @NonNull
  public final RecyclerView rvAlt;

  @NonNull
  public final RecyclerView rvCompass;

  @NonNull
  public final RecyclerView rvSpeed;

  @NonNull
  public final VerticalSeekBar sbSpeed;

  @NonNull
  public final TextView tvAlt;

  @NonNull
  public final TextView tvAltM;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private, so instances come only from bind, and every argument is a view already found under
   * the root.
   */
  private ActivityFlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleMapView circleMapview, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clFlightPanel, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flEarth, @NonNull ImageView ivAlt, @NonNull ImageView ivAuto,
      @NonNull ImageView ivBack, @NonNull ImageView ivCompass, @NonNull ImageView ivDirection,
      @NonNull ImageView ivMusicButton, @NonNull ImageView ivMusicIcon,
      @NonNull ImageView ivPause, @NonNull ImageView ivSpeed, @NonNull ImageView ivSpeedX,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llMusic,
      @NonNull RadarView radarView, @NonNull RelativeLayout rlPause, @NonNull RockerView rocker,
      @NonNull RecyclerView rvAlt, @NonNull RecyclerView rvCompass, @NonNull RecyclerView rvSpeed,
      @NonNull VerticalSeekBar sbSpeed, @NonNull TextView tvAlt, @NonNull TextView tvAltM,
      @NonNull TextView tvDistance, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.circleMapview = circleMapview;
    this.clContainer = clContainer;
    this.clFlightPanel = clFlightPanel;
    this.flContainer = flContainer;
    this.flEarth = flEarth;
    this.ivAlt = ivAlt;
    this.ivAuto = ivAuto;
    this.ivBack = ivBack;
    this.ivCompass = ivCompass;
    this.ivDirection = ivDirection;
    this.ivMusicButton = ivMusicButton;
    this.ivMusicIcon = ivMusicIcon;
    this.ivPause = ivPause;
    this.ivSpeed = ivSpeed;
    this.ivSpeedX = ivSpeedX;
    this.llDistance = llDistance;
    this.llMusic = llMusic;
    this.radarView = radarView;
    this.rlPause = rlPause;
    this.rocker = rocker;
    this.rvAlt = rvAlt;
    this.rvCompass = rvCompass;
    this.rvSpeed = rvSpeed;
    this.sbSpeed = sbSpeed;
    this.tvAlt = tvAlt;
    this.tvAltM = tvAltM;
    this.tvDistance = tvDistance;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch is skipped and no
    // parent is ever touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // which is the view bind expects. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_flight, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all 28 ids below somewhere beneath it. If a view has
   * a matching id but a different class, it fails with a ClassCastException at its assignment
   * rather than with the missing-view error.
   */
  @NonNull
  public static ActivityFlightBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup skip past the return to the throw, with id still
    // holding the failed id. For example, if both iv_pause and tv_speed are absent, iv_pause is
    // checked first, so it is the one reported.
    missingId: {
      id = R.id.circle_mapview;
      // findChildViewById searches the views below rootView for the id and returns null when none
      // matches.
      CircleMapView circleMapview = ViewBindings.findChildViewById(rootView, id);
      if (circleMapview == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_flight_panel;
      ConstraintLayout clFlightPanel = ViewBindings.findChildViewById(rootView, id);
      if (clFlightPanel == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_earth;
      FrameLayout flEarth = ViewBindings.findChildViewById(rootView, id);
      if (flEarth == null) {
        break missingId;
      }

      id = R.id.iv_alt;
      ImageView ivAlt = ViewBindings.findChildViewById(rootView, id);
      if (ivAlt == null) {
        break missingId;
      }

      id = R.id.iv_auto;
      ImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_compass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.iv_direction;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.iv_music_button;
      ImageView ivMusicButton = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicButton == null) {
        break missingId;
      }

      id = R.id.iv_music_icon;
      ImageView ivMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicIcon == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.iv_speed_x;
      ImageView ivSpeedX = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedX == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.radar_view;
      RadarView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.rl_pause;
      RelativeLayout rlPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPause == null) {
        break missingId;
      }

      // The order of these checks decides which id appears in the error when several are missing;
      // it does not affect the constructor, which takes its arguments by position.
      id = R.id.rocker;
      RockerView rocker = ViewBindings.findChildViewById(rootView, id);
      if (rocker == null) {
        break missingId;
      }

      id = R.id.rv_alt;
      RecyclerView rvAlt = ViewBindings.findChildViewById(rootView, id);
      if (rvAlt == null) {
        break missingId;
      }

      id = R.id.rv_compass;
      RecyclerView rvCompass = ViewBindings.findChildViewById(rootView, id);
      if (rvCompass == null) {
        break missingId;
      }

      id = R.id.rv_speed;
      RecyclerView rvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeed == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      VerticalSeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.tv_alt;
      TextView tvAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvAlt == null) {
        break missingId;
      }

      id = R.id.tv_alt_m;
      TextView tvAltM = ViewBindings.findChildViewById(rootView, id);
      if (tvAltM == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The cast still fails with a ClassCastException
      // if rootView is not a ConstraintLayout, even though every child was found.
      return new ActivityFlightBinding((ConstraintLayout) rootView, circleMapview, clContainer,
          clFlightPanel, flContainer, flEarth, ivAlt, ivAuto, ivBack, ivCompass, ivDirection,
          ivMusicButton, ivMusicIcon, ivPause, ivSpeed, ivSpeedX, llDistance, llMusic, radarView,
          rlPause, rocker, rvAlt, rvCompass, rvSpeed, sbSpeed, tvAlt, tvAltM, tvDistance, tvSpeed);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a failed rocker
    // lookup reports "com.bratetra.galnenia:id/rocker".
    String missingId = rootView.getResources().getResourceName(id);
    // Every path inside the labeled block either returns or breaks, so this line runs only for a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
