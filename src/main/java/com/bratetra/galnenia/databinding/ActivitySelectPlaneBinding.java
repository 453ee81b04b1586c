/*
 * Binds the select-plane layout to typed references. inflate builds the view tree from
 * R.layout.activity_select_plane and passes it to bind. bind looks up each required child by id
 * and wraps the pay-status child in its own binding. It then hands everything to the private
 * constructor. All fields are final, so an instance stays tied to the one view tree it was built
 * from, and no call order is needed beyond getting an instance through inflate or bind.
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
import com.bratetra.galnenia.view.GradientSegmentationBar;

public final class ActivitySelectPlaneBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind passes the same cast rootView for both this and the public root
   * field, so the two are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetail;

  /**
   * A binding, not a view. bind builds it from the child found under cl_pay_status, so the
   * included layout's views are reached through it.
   */
  @NonNull
  public final LayoutPayStatusBinding clPayStatus;

  @NonNull
  public final GradientSegmentationBar gsbControl;

  @NonNull
  public final GradientSegmentationBar gsbMaxAlt;

  @NonNull
  public final GradientSegmentationBar gsbMaxSpeed;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivDetailTitleIcon;

  @NonNull
  public final ImageView ivMaxAlt;

  @NonNull
  public final ImageView ivMaxSpeed;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDetailTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The outermost ConstraintLayout itself, not a child found by id. It is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvControl;

  @NonNull
  public final TextView tvDetailName;

  @NonNull
  public final TextView tvMaxAlt;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final View vDetailTitle1;

  @NonNull
  public final View vDetailTitle2;

  /**
   * Private, so instances only come from bind, which creates one only after every lookup has
   * returned a non-null view.
   */
  private ActivitySelectPlaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetail, @NonNull LayoutPayStatusBinding clPayStatus,
      @NonNull GradientSegmentationBar gsbControl, @NonNull GradientSegmentationBar gsbMaxAlt,
      @NonNull GradientSegmentationBar gsbMaxSpeed, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull ImageView ivConfirm, @NonNull ImageView ivControl,
      @NonNull ImageView ivDetailTitleIcon, @NonNull ImageView ivMaxAlt,
      @NonNull ImageView ivMaxSpeed, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llDetailTitle, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull TextView tvConfirm, @NonNull TextView tvControl,
      @NonNull TextView tvDetailName, @NonNull TextView tvMaxAlt, @NonNull TextView tvMaxSpeed,
      @NonNull View vDetailTitle1, @NonNull View vDetailTitle2) {
    this.rootView = rootView;
    this.clDetail = clDetail;
    this.clPayStatus = clPayStatus;
    this.gsbControl = gsbControl;
    this.gsbMaxAlt = gsbMaxAlt;
    this.gsbMaxSpeed = gsbMaxSpeed;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivConfirm = ivConfirm;
    this.ivControl = ivControl;
    this.ivDetailTitleIcon = ivDetailTitleIcon;
    this.ivMaxAlt = ivMaxAlt;
    this.ivMaxSpeed = ivMaxSpeed;
    this.llConfirm = llConfirm;
    this.llDetailTitle = llDetailTitle;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvConfirm = tvConfirm;
    this.tvControl = tvControl;
    this.tvDetailName = tvDetailName;
    this.tvMaxAlt = tvMaxAlt;
    this.tvMaxSpeed = tvMaxSpeed;
    this.vDetailTitle1 = vDetailTitle1;
    this.vDetailTitle2 = vDetailTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that inflate produced or that the caller handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySelectPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here, because with true the inflater would return the parent instead of the
    // inflated root that bind needs. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_select_plane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPlaneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Lookups run
    // in field order, so if both cl_detail and cl_pay_status were missing, only cl_detail would be
    // reported.
    missingId: {
      id = R.id.cl_detail;
      ConstraintLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.cl_pay_status;
      // Found as a plain View because it is wrapped in LayoutPayStatusBinding next rather than
      // kept as a field itself.
      View clPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (clPayStatus == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the remaining lookups run.
      LayoutPayStatusBinding binding_clPayStatus = LayoutPayStatusBinding.bind(clPayStatus);

      id = R.id.gsb_control;
      GradientSegmentationBar gsbControl = ViewBindings.findChildViewById(rootView, id);
      if (gsbControl == null) {
        break missingId;
      }

      id = R.id.gsb_max_alt;
      GradientSegmentationBar gsbMaxAlt = ViewBindings.findChildViewById(rootView, id);
      if (gsbMaxAlt == null) {
        break missingId;
      }

      id = R.id.gsb_max_speed;
      GradientSegmentationBar gsbMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (gsbMaxSpeed == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_control;
      ImageView ivControl = ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.iv_detail_title_icon;
      ImageView ivDetailTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_max_alt;
      ImageView ivMaxAlt = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxAlt == null) {
        break missingId;
      }

      id = R.id.iv_max_speed;
      ImageView ivMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxSpeed == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_detail_title;
      LinearLayout llDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not looked up: root is the passed-in view itself. The cast throws ClassCastException when
      // rootView is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_control;
      TextView tvControl = ViewBindings.findChildViewById(rootView, id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tv_detail_name;
      TextView tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tv_max_alt;
      TextView tvMaxAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAlt == null) {
        break missingId;
      }

      id = R.id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R.id.v_detail_title_1;
      View vDetailTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (vDetailTitle1 == null) {
        break missingId;
      }

      id = R.id.v_detail_title_2;
      View vDetailTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (vDetailTitle2 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivitySelectPlaneBinding((ConstraintLayout) rootView, clDetail,
          binding_clPayStatus, gsbControl, gsbMaxAlt, gsbMaxSpeed, ivBack, ivBackground, ivConfirm,
          ivControl, ivDetailTitleIcon, ivMaxAlt, ivMaxSpeed, llConfirm, llDetailTitle, recyclerView,
          root, tvConfirm, tvControl, tvDetailName, tvMaxAlt, tvMaxSpeed, vDetailTitle1,
          vDetailTitle2);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that number into a readable package:type/entry name, so the message ends in something
    // like id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
