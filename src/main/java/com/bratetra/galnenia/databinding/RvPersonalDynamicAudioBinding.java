/*
 * Binds the rv_personal_dynamic_audio layout, whose root is a ConstraintLayout, so its eight
 * required child views are available as final fields. The inflate overloads build the view tree
 * and pass it to bind. bind resolves each id in sequence, creates the binding once all are
 * present, and otherwise throws a NullPointerException naming the id that failed.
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

public final class RvPersonalDynamicAudioBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ShapeableImageView ivAudioPic;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipAvatar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  private RvPersonalDynamicAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ShapeableImageView ivAudioPic,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivMore, @NonNull ImageView ivVip,
      @NonNull ImageView ivVipAvatar, @NonNull TextView tvNickName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivAudioPic = ivAudioPic;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivVip = ivVip;
    this.ivVipAvatar = ivVipAvatar;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPersonalDynamicAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPersonalDynamicAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root instead of the parent, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.rv_personal_dynamic_audio, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPersonalDynamicAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block, skipping construction and reaching the error
    // code with id still set.
    missingId: {
      // cl_main is checked first, so if it is missing none of the later views are looked up and
      // cl_main is the id reported.
      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_audio_pic;
      ShapeableImageView ivAudioPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPic == null) {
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

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new RvPersonalDynamicAudioBinding((ConstraintLayout) rootView, clMain, ivAudioPic,
          ivAvatar, ivMore, ivVip, ivVipAvatar, tvNickName, tvTitle);
    }
    // Resolves the failing id to its resource name so the exception message is readable rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
