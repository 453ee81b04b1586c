/*
 * Binds the five children of the view_flight_text_image layout, two image views, a LinearLayout, a
 * text view and a ViewPager2, to typed fields. inflate creates the layout, optionally adds it to a
 * parent, and hands it to bind. bind resolves each child in declaration order and either
 * constructs the binding or throws a NullPointerException naming the first missing ID. getRoot
 * returns the root typed as ConstraintLayout, which bind's cast requires.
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
import androidx.viewpager2.widget.ViewPager2;

import com.bratetra.galnenia.R;

public final class ViewFlightTextImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView tvPercent;

  /**
   * Only the widget reference is held; no adapter or page callback is set by this class.
   */
  @NonNull
  public final ViewPager2 vp2;

  private ViewFlightTextImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDetail, @NonNull LinearLayout llPic, @NonNull TextView tvPercent,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDetail = ivDetail;
    this.llPic = llPic;
    this.tvPercent = tvPercent;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, and addView below does the
    // attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_flight_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightTextImageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_close, iv_detail, ll_pic, tv_percent, vp2, and stop at the
    // first absent one. If both ll_pic and vp2 were missing, only ll_pic would be reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ViewFlightTextImageBinding((ConstraintLayout) rootView, ivClose, ivDetail, llPic,
          tvPercent, vp2);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
