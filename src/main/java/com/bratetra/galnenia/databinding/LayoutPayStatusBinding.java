/*
 * Binds the layout_pay_status layout: one ImageView and five TextViews under a ConstraintLayout
 * root. inflate inflates without attaching, optionally adds the view to the parent, and hands it
 * to bind; bind can also be called on an already inflated view. bind checks the children in a
 * fixed order, iv_status first and tv_status last, and throws on the first one it cannot find.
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

public final class LayoutPayStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivStatus;

  /**
   * The view passed to bind, cast to ConstraintLayout, so it is the same object getRoot returns
   * rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvStatus;

  private LayoutPayStatusBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivStatus,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvAgain, @NonNull TextView tvCancel,
      @NonNull TextView tvPrice, @NonNull TextView tvRmb, @NonNull TextView tvStatus) {
    this.rootView_ = rootView_;
    this.ivStatus = ivStatus;
    this.rootView = rootView;
    this.tvAgain = tvAgain;
    this.tvCancel = tvCancel;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay_status, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The root is cast only after iv_status is found. So a root that is not a ConstraintLayout
      // throws ClassCastException here, unless iv_status is missing, which is reported first as a
      // missing id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutPayStatusBinding((ConstraintLayout) rootView, ivStatus, rootLayout, tvAgain,
          tvCancel, tvPrice, tvRmb, tvStatus);
    }
    // For example, if every view up to tv_price is found but tv_price is not, id is R.id.tv_price
    // here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
