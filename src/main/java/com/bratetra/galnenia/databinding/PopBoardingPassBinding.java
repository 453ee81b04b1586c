/*
 * Gives typed, non-null references to the views of the pop_boarding_pass layout. Callers either
 * call inflate, which inflates the layout and hands the new root to bind, or call bind on a view
 * tree they already have. bind looks up every required child by id in a fixed order and builds the
 * instance only when all of them are found. The first missing id ends the lookup with a
 * NullPointerException that names that resource. The root must itself be a ConstraintLayout, and
 * it is held twice: as the private root returned by getRoot and as the public clRoot.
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

public final class PopBoardingPassBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBoardingPass;

  /**
   * Not looked up among the children: bind fills it with the root view itself, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvBoardingPass;

  @NonNull
  public final TextView tvFlightDate;

  @NonNull
  public final TextView tvFlightDateTitle;

  @NonNull
  public final TextView tvFlightNo;

  @NonNull
  public final TextView tvFlightNoTitle;

  @NonNull
  public final TextView tvGate;

  @NonNull
  public final TextView tvGateTitle;

  @NonNull
  public final TextView tvJetName;

  @NonNull
  public final TextView tvJetNameTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTimeUsed;

  @NonNull
  public final TextView tvTimeUsedTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTotalDistanceTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded; every field is therefore non-null.
   */
  private PopBoardingPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBoardingPass, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull ImageView ivQrCode,
      @NonNull TextView tvBoardingPass, @NonNull TextView tvFlightDate,
      @NonNull TextView tvFlightDateTitle, @NonNull TextView tvFlightNo,
      @NonNull TextView tvFlightNoTitle, @NonNull TextView tvGate, @NonNull TextView tvGateTitle,
      @NonNull TextView tvJetName, @NonNull TextView tvJetNameTitle, @NonNull TextView tvSave,
      @NonNull TextView tvShare, @NonNull TextView tvSubTitle, @NonNull TextView tvTimeUsed,
      @NonNull TextView tvTimeUsedTitle, @NonNull TextView tvTitle, @NonNull TextView tvTotalDistance,
      @NonNull TextView tvTotalDistanceTitle) {
    this.rootView = rootView;
    this.clBoardingPass = clBoardingPass;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.ivQrCode = ivQrCode;
    this.tvBoardingPass = tvBoardingPass;
    this.tvFlightDate = tvFlightDate;
    this.tvFlightDateTitle = tvFlightDateTitle;
    this.tvFlightNo = tvFlightNo;
    this.tvFlightNoTitle = tvFlightNoTitle;
    this.tvGate = tvGate;
    this.tvGateTitle = tvGateTitle;
    this.tvJetName = tvJetName;
    this.tvJetNameTitle = tvJetNameTitle;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvSubTitle = tvSubTitle;
    this.tvTimeUsed = tvTimeUsed;
    this.tvTimeUsedTitle = tvTimeUsedTitle;
    this.tvTitle = tvTitle;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTotalDistanceTitle = tvTotalDistanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params, and
    // the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent, while passing the parent still lets its layout params be generated.
    // Attaching is then done by hand, which needs a non-null parent when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_boarding_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required view is missing, the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static PopBoardingPassBinding bind(@NonNull View rootView) {
    // Holds the resource id of the view being looked up at each step, so after a break it names
    // the one that was not found.
    int id;
    // Labeled block: any break skips the return below and falls through to the error path after
    // the block.
    missingId: {
      id = R.id.cl_boarding_pass;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null is the only failure checked here.
      ConstraintLayout clBoardingPass = ViewBindings.findChildViewById(rootView, R.id.cl_boarding_pass);
      if (clBoardingPass == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here
      // instead of the missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss; if both iv_back and tv_gate
      // were absent, the message would name only iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_boarding_pass;
      TextView tvBoardingPass = ViewBindings.findChildViewById(rootView, R.id.tv_boarding_pass);
      if (tvBoardingPass == null) {
        break missingId;
      }

      id = R.id.tv_flight_date;
      TextView tvFlightDate = ViewBindings.findChildViewById(rootView, R.id.tv_flight_date);
      if (tvFlightDate == null) {
        break missingId;
      }

      id = R.id.tv_flight_date_title;
      TextView tvFlightDateTitle = ViewBindings.findChildViewById(rootView, R.id.tv_flight_date_title);
      if (tvFlightDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_flight_no;
      TextView tvFlightNo = ViewBindings.findChildViewById(rootView, R.id.tv_flight_no);
      if (tvFlightNo == null) {
        break missingId;
      }

      id = R.id.tv_flight_no_title;
      TextView tvFlightNoTitle = ViewBindings.findChildViewById(rootView, R.id.tv_flight_no_title);
      if (tvFlightNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_gate;
      TextView tvGate = ViewBindings.findChildViewById(rootView, R.id.tv_gate);
      if (tvGate == null) {
        break missingId;
      }

      id = R.id.tv_gate_title;
      TextView tvGateTitle = ViewBindings.findChildViewById(rootView, R.id.tv_gate_title);
      if (tvGateTitle == null) {
        break missingId;
      }

      id = R.id.tv_jet_name;
      TextView tvJetName = ViewBindings.findChildViewById(rootView, R.id.tv_jet_name);
      if (tvJetName == null) {
        break missingId;
      }

      id = R.id.tv_jet_name_title;
      TextView tvJetNameTitle = ViewBindings.findChildViewById(rootView, R.id.tv_jet_name_title);
      if (tvJetNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_used;
      TextView tvTimeUsed = ViewBindings.findChildViewById(rootView, R.id.tv_time_used);
      if (tvTimeUsed == null) {
        break missingId;
      }

      id = R.id.tv_time_used_title;
      TextView tvTimeUsedTitle = ViewBindings.findChildViewById(rootView, R.id.tv_time_used_title);
      if (tvTimeUsedTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_distance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, R.id.tv_total_distance);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = R.id.tv_total_distance_title;
      TextView tvTotalDistanceTitle = ViewBindings.findChildViewById(rootView, R.id.tv_total_distance_title);
      if (tvTotalDistanceTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once, through the clRoot cast, as
      // the public clRoot field.
      return new PopBoardingPassBinding((ConstraintLayout) rootView, clBoardingPass, clRoot, ivBack,
          ivIcon, ivQrCode, tvBoardingPass, tvFlightDate, tvFlightDateTitle, tvFlightNo,
          tvFlightNoTitle, tvGate, tvGateTitle, tvJetName, tvJetNameTitle, tvSave, tvShare,
          tvSubTitle, tvTimeUsed, tvTimeUsedTitle, tvTitle, tvTotalDistance, tvTotalDistanceTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
