/*
 * Binds the rv_msg_favour_favorite layout, a ConstraintLayout root with two ShapeableImageViews,
 * an ImageView, a LinearLayoutCompat and three TextViews. Callers either inflate the layout, with
 * or without a parent, or pass an existing root to bind. bind resolves the seven children by id.
 * If any is missing it throws rather than return a partly filled binding, so each public field of
 * a result is non-null.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

/**
 * A view Binding object.
 */
public final class RvMsgFavourFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imHead;

  @NonNull
  public final ShapeableImageView imPic;

  @NonNull
  public final ImageView imStatus;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleStatus;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private RvMsgFavourFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imHead, @NonNull ShapeableImageView imPic,
      @NonNull ImageView imStatus, @NonNull LinearLayoutCompat ll, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitleStatus) {
    this.rootView = rootView;
    this.imHead = imHead;
    this.imPic = imPic;
    this.imStatus = imStatus;
    this.ll = ll;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitleStatus = tvTitleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMsgFavourFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMsgFavourFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the inflated view itself; attaching, when asked for,
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_msg_favour_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh root exactly as it would any view passed in directly.
    return bind(root);
  }

  @NonNull
  public static RvMsgFavourFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found. With several absent, the first in this order (im_head, im_pic, im_status, ll,
    // tv_name, tv_time, tv_title_status) is the one reported.
    missingId: {
      id = R.id.im_head;
      ShapeableImageView imHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.im_pic;
      ShapeableImageView imPic = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.im_status;
      ImageView imStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imStatus == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_status;
      TextView tvTitleStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose top element is another type
      // fails at this point.
      return new RvMsgFavourFavoriteBinding((ConstraintLayout) rootView, imHead, imPic, imStatus,
          ll, tvName, tvTime, tvTitleStatus);
    }
    // The numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
