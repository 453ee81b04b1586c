/*
 * Binds the rv_personal_common_item layout, whose root is a ConstraintLayout, to eleven final view
 * fields so callers can use them without repeated lookups. inflate creates the view tree and hands
 * it to bind. bind finds each required child by id in a fixed order and constructs the binding
 * only if all are present. If one is absent, bind throws a NullPointerException carrying that id's
 * resource name. The instance keeps no other state beyond these references.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

public final class RvPersonalCommonItemBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which keeps its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvBg;

  @NonNull
  public final ImageView imType;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipAvatar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private RvPersonalCommonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvBg, @NonNull ImageView imType,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivPic,
      @NonNull ImageView ivVip, @NonNull ImageView ivVipAvatar, @NonNull TextView tvComment,
      @NonNull TextView tvNickName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cvBg = cvBg;
    this.imType = imType;
    this.ivAvatar = ivAvatar;
    this.ivPic = ivPic;
    this.ivVip = ivVip;
    this.ivVipAvatar = ivVipAvatar;
    this.tvComment = tvComment;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPersonalCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root lacks parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPersonalCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives this
    // layout's own root view.
    View root = inflater.inflate(R.layout.rv_personal_common_item, parent, false);
    // Attaching with addView after inflating gives the same result as letting the inflater attach,
    // but the root stays the value handed to bind; a null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPersonalCommonItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets each failed lookup jump straight to the error code below, with id still
    // naming the view that was not found.
    missingId: {
      // Order matters for error reporting: if both iv_avatar and tv_type are missing, iv_avatar is
      // reported because its check runs first and stops the search.
      id = R.id.cv_bg;
      ConstraintLayout cvBg = ViewBindings.findChildViewById(rootView, id);
      if (cvBg == null) {
        break missingId;
      }

      id = R.id.im_type;
      ImageView imType = ViewBindings.findChildViewById(rootView, id);
      if (imType == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so binding a view whose root is some other type
      // throws a ClassCastException even when all children exist.
      return new RvPersonalCommonItemBinding((ConstraintLayout) rootView, cvBg, imType, ivAvatar,
          ivPic, ivVip, ivVipAvatar, tvComment, tvNickName, tvTime, tvTitle, tvType);
    }
    // getResourceName turns the integer id into a readable name, so the exception text names the
    // missing view, for example one ending in id/tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
