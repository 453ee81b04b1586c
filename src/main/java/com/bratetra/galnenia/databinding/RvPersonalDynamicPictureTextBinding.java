/*
 * Binds the rv_personal_dynamic_picture_text layout, whose root is a ConstraintLayout, to nine
 * final child view fields, one of them a FrameLayout. inflate builds the tree and calls bind. bind
 * looks up each required id in order and builds the binding only when all are found. A missing
 * view ends binding with a NullPointerException whose message names that view's id, and no partial
 * binding is ever returned.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

public final class RvPersonalDynamicPictureTextBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout flRv;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  private RvPersonalDynamicPictureTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull FrameLayout flRv,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivMore, @NonNull ImageView ivVip,
      @NonNull ImageView ivVipAvatar, @NonNull TextView tvContent, @NonNull TextView tvNickName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.flRv = flRv;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivVip = ivVip;
    this.ivVipAvatar = ivVipAvatar;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPersonalDynamicPictureTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPersonalDynamicPictureTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root, and bind works on that root
    // rather than on the parent.
    View root = inflater.inflate(R.layout.rv_personal_dynamic_picture_text, parent, false);
    // Adding the root manually after inflating means a null parent combined with attachToParent
    // true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPersonalDynamicPictureTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break out of this label, id holds the value of the lookup that returned null, which
    // the code below reports.
    missingId: {
      // Checks run in this order; if fl_rv is the only view absent, the search stops at its check
      // and fl_rv's id is reported.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.fl_rv;
      FrameLayout flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar;
      ImageView ivVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; a different root type causes a
      // ClassCastException during this cast.
      return new RvPersonalDynamicPictureTextBinding((ConstraintLayout) rootView, clMain, flRv,
          ivAvatar, ivMore, ivVip, ivVipAvatar, tvContent, tvNickName, tvTitle);
    }
    // The id is turned into its full resource name, so the error message identifies the missing
    // view by name, such as one ending in id/fl_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
