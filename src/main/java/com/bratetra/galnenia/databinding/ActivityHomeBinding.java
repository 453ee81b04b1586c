/*
 * Wraps the activity_home view tree in typed fields using plain id lookups, with no rebind cycle.
 * Both inflate methods inflate without attaching, add the root to the parent themselves when
 * asked, and finish in bind. bind finds the nine child views under the given root and rejects the
 * tree if any lookup fails, so every field of a returned binding is set. The given view is treated
 * as the ConstraintLayout that getRoot returns.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bratetra.galnenia.R;

/** Views of R.layout.activity_home (written for the screens that bind it). */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivSimFlight;

  @NonNull
  public final android.widget.ImageView ivBackground;

  @NonNull
  public final android.widget.ImageView ivFlightRecord;

  @NonNull
  public final android.widget.ImageView ivLightCity;

  @NonNull
  public final android.widget.ImageView ivPie;

  @NonNull
  public final android.view.View cvSimFlight;

  @NonNull
  public final android.view.View cvFlightRecord;

  @NonNull
  public final android.view.View cvLightCity;

  @NonNull
  public final android.widget.LinearLayout llBack;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityHomeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivSimFlight, @NonNull android.widget.ImageView ivBackground, @NonNull android.widget.ImageView ivFlightRecord, @NonNull android.widget.ImageView ivLightCity, @NonNull android.widget.ImageView ivPie, @NonNull android.view.View cvSimFlight, @NonNull android.view.View cvFlightRecord, @NonNull android.view.View cvLightCity, @NonNull android.widget.LinearLayout llBack) {
    this.rootView = rootView;
    this.ivSimFlight = ivSimFlight;
    this.ivBackground = ivBackground;
    this.ivFlightRecord = ivFlightRecord;
    this.ivLightCity = ivLightCity;
    this.ivPie = ivPie;
    this.cvSimFlight = cvSimFlight;
    this.cvFlightRecord = cvFlightRecord;
    this.cvLightCity = cvLightCity;
    this.llBack = llBack;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attach false, so that bind receives the inflated root. With attach true,
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup searches rootView's children for the id. A found view of another type fails with
    // ClassCastException at this assignment, not at the null check below.
    android.widget.ImageView ivSimFlight = ViewBindings.findChildViewById(rootView, R.id.iv_sim_flight);
    android.widget.ImageView ivBackground = ViewBindings.findChildViewById(rootView, R.id.iv_background);
    android.widget.ImageView ivFlightRecord = ViewBindings.findChildViewById(rootView, R.id.iv_flight_record);
    android.widget.ImageView ivLightCity = ViewBindings.findChildViewById(rootView, R.id.iv_light_city);
    android.widget.ImageView ivPie = ViewBindings.findChildViewById(rootView, R.id.iv_pie);
    android.view.View cvSimFlight = ViewBindings.findChildViewById(rootView, R.id.cv_sim_flight);
    android.view.View cvFlightRecord = ViewBindings.findChildViewById(rootView, R.id.cv_flight_record);
    android.view.View cvLightCity = ViewBindings.findChildViewById(rootView, R.id.cv_light_city);
    android.widget.LinearLayout llBack = ViewBindings.findChildViewById(rootView, R.id.ll_back);
    // One absent view fails the whole bind, and the message names the layout but not the missing
    // id.
    if (ivSimFlight == null || ivBackground == null || ivFlightRecord == null || ivLightCity == null || ivPie == null || cvSimFlight == null || cvFlightRecord == null || cvLightCity == null || llBack == null) {
      throw new NullPointerException("Missing required view in activity_home");
    }
    // The cast requires the layout's root to be a ConstraintLayout.
    return new ActivityHomeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivSimFlight, ivBackground, ivFlightRecord, ivLightCity, ivPie, cvSimFlight, cvFlightRecord, cvLightCity, llBack);
  }
}
