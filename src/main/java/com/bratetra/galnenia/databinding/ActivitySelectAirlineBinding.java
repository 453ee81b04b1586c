/*
 * Wraps the select-airline layout in an object whose fields point to its child views, so callers
 * don't look views up by id themselves. The inflate methods build the view tree and hand it to
 * bind. bind searches the tree for each required child in a fixed order, and only if every one is
 * found does it call the private constructor. If one is missing, it throws and names the missing
 * id. The root view must be a ConstraintLayout, because bind casts it to that type before building
 * the object.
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
import com.bratetra.galnenia.view.SideBar;

/**
 * Instances come only from bind, so holding one means every required child view was found.
 */
public final class ActivitySelectAirlineBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, now cast to ConstraintLayout, and getRoot
   * returns it; unlike the child fields, it is private.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is a descendant of the root, found in bind by its own id; none is
   * null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ConstraintLayout clGoFly;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEndEdit;

  @NonNull
  public final ImageView ivStartEdit;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTakeOff;

  @NonNull
  public final LinearLayout llLandAirport;

  @NonNull
  public final RecyclerView rvAirport;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEndAirportName;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvLandAirport;

  @NonNull
  public final TextView tvLandAirportTail;

  @NonNull
  public final TextView tvStartAirportName;

  @NonNull
  public final TextView tvStartPoint;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private so that bind's null checks can't be skipped; it only stores the
   * references it is given.
   */
  private ActivitySelectAirlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEnd, @NonNull ConstraintLayout clGoFly,
      @NonNull ConstraintLayout clStart, @NonNull ImageView ivBack, @NonNull ImageView ivEndEdit,
      @NonNull ImageView ivStartEdit, @NonNull ImageView ivSwitch, @NonNull ImageView ivTakeOff,
      @NonNull LinearLayout llLandAirport, @NonNull RecyclerView rvAirport,
      @NonNull SideBar sideBar, @NonNull TextView tvDistance, @NonNull TextView tvEndAirportName,
      @NonNull TextView tvEndPoint, @NonNull TextView tvLandAirport,
      @NonNull TextView tvLandAirportTail, @NonNull TextView tvStartAirportName,
      @NonNull TextView tvStartPoint, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clEnd = clEnd;
    this.clGoFly = clGoFly;
    this.clStart = clStart;
    this.ivBack = ivBack;
    this.ivEndEdit = ivEndEdit;
    this.ivStartEdit = ivStartEdit;
    this.ivSwitch = ivSwitch;
    this.ivTakeOff = ivTakeOff;
    this.llLandAirport = llLandAirport;
    this.rvAirport = rvAirport;
    this.sideBar = sideBar;
    this.tvDistance = tvDistance;
    this.tvEndAirportName = tvEndAirportName;
    this.tvEndPoint = tvEndPoint;
    this.tvLandAirport = tvLandAirport;
    this.tvLandAirportTail = tvLandAirportTail;
    this.tvStartAirportName = tvStartAirportName;
    this.tvStartPoint = tvStartPoint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the root is not attached, and layout params that only a parent can
   * supply are not applied.
   */
  @NonNull
  public static ActivitySelectAirlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but the inflater is always
    // told not to attach; attaching is done by the explicit addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_airline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated or attached, the new tree gets the same id checks as any other view passed to bind.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAirlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and lands at the
    // throw with id still holding the failing view's id; for example, if cl_end and cl_go_fly are
    // found but cl_start is not, the error names cl_start, and the later lookups never run.
    missingId: {
      id = R.id.cl_end;
      // The search covers the children of rootView, not rootView itself.
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.cl_go_fly;
      ConstraintLayout clGoFly = ViewBindings.findChildViewById(rootView, id);
      if (clGoFly == null) {
        break missingId;
      }

      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_end_edit;
      ImageView ivEndEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEndEdit == null) {
        break missingId;
      }

      id = R.id.iv_start_edit;
      ImageView ivStartEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivStartEdit == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_take_off;
      ImageView ivTakeOff = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeOff == null) {
        break missingId;
      }

      id = R.id.ll_land_airport;
      LinearLayout llLandAirport = ViewBindings.findChildViewById(rootView, id);
      if (llLandAirport == null) {
        break missingId;
      }

      id = R.id.rv_airport;
      RecyclerView rvAirport = ViewBindings.findChildViewById(rootView, id);
      if (rvAirport == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_end_airport_name;
      TextView tvEndAirportName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAirportName == null) {
        break missingId;
      }

      id = R.id.tv_end_point;
      TextView tvEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tv_land_airport;
      TextView tvLandAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvLandAirport == null) {
        break missingId;
      }

      id = R.id.tv_land_airport_tail;
      TextView tvLandAirportTail = ViewBindings.findChildViewById(rootView, id);
      if (tvLandAirportTail == null) {
        break missingId;
      }

      id = R.id.tv_start_airport_name;
      TextView tvStartAirportName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAirportName == null) {
        break missingId;
      }

      id = R.id.tv_start_point;
      TextView tvStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast requires the layout's top-level view to be a ConstraintLayout; a view of another
      // type throws ClassCastException here, after all the id checks have passed.
      return new ActivitySelectAirlineBinding((ConstraintLayout) rootView, clEnd, clGoFly,
          clStart, ivBack, ivEndEdit, ivStartEdit, ivSwitch, ivTakeOff, llLandAirport, rvAirport,
          sideBar, tvDistance, tvEndAirportName, tvEndPoint, tvLandAirport, tvLandAirportTail,
          tvStartAirportName, tvStartPoint, tvTime);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing, never by returning null, which lets callers treat the
    // result as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
