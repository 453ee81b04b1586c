/*
 * Binds the fourteen child views of the pop_share_game layout, plus its ConstraintLayout root, to
 * public final fields. inflate builds the tree and forwards it to bind. bind resolves each id in a
 * fixed order and either constructs the binding or throws, naming the first id it could not find.
 * Nothing is shared or mutable after construction; one binding matches one inflated tree.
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
import com.bratetra.galnenia.view.CustomShareButtonView;

/**
 * Instances exist only through bind, because the constructor is private. getRoot fulfils the
 * ViewBinding contract.
 */
public final class PopShareGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final CustomShareButtonView csbvPyq;

  @NonNull
  public final CustomShareButtonView csbvSave;

  @NonNull
  public final CustomShareButtonView csbvWechat;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Typed as plain View, so any kind of view carrying the share_bg id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View shareBg;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvAppDes;

  @NonNull
  public final TextView tvNickName;

  /**
   * Stores references that bind has already confirmed are non-null. Arguments follow the same
   * alphabetical id order as the lookups.
   */
  private PopShareGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clPoster,
      @NonNull CustomShareButtonView csbvPyq, @NonNull CustomShareButtonView csbvSave,
      @NonNull CustomShareButtonView csbvWechat, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivQrcode, @NonNull View shareBg, @NonNull TextView tvApp,
      @NonNull TextView tvAppDes, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clPoster = clPoster;
    this.csbvPyq = csbvPyq;
    this.csbvSave = csbvSave;
    this.csbvWechat = csbvWechat;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivPhoto = ivPhoto;
    this.ivQrcode = ivQrcode;
    this.shareBg = shareBg;
    this.tvApp = tvApp;
    this.tvAppDes = tvAppDes;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent-derived layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static PopShareGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which bind
    // needs. The parent, if present, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.pop_share_game, parent, false);
    // When this flag is true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root view produced from pop_share_game. A root that is not a ConstraintLayout fails
   * at the cast before any binding is returned.
   */
  @NonNull
  public static PopShareGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed check leaves the loop-free block via break, carrying the failing id to the error
    // path below. Reaching the end of the block means all fourteen lookups succeeded and the
    // method returns early.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_poster;
      ConstraintLayout clPoster = ViewBindings.findChildViewById(rootView, id);
      if (clPoster == null) {
        break missingId;
      }

      id = R.id.csbv_pyq;
      CustomShareButtonView csbvPyq = ViewBindings.findChildViewById(rootView, id);
      if (csbvPyq == null) {
        break missingId;
      }

      id = R.id.csbv_save;
      CustomShareButtonView csbvSave = ViewBindings.findChildViewById(rootView, id);
      if (csbvSave == null) {
        break missingId;
      }

      id = R.id.csbv_wechat;
      CustomShareButtonView csbvWechat = ViewBindings.findChildViewById(rootView, id);
      if (csbvWechat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // Declared as ImageView, so a subclass such as a ShapeableImageView at iv_photo would also
      // be accepted.
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.share_bg;
      View shareBg = ViewBindings.findChildViewById(rootView, id);
      if (shareBg == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_app_des;
      TextView tvAppDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDes == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new PopShareGameBinding((ConstraintLayout) rootView, clBottom, clPoster, csbvPyq,
          csbvSave, csbvWechat, ivAvatar, ivClose, ivLogo, ivPhoto, ivQrcode, shareBg, tvApp,
          tvAppDes, tvNickName);
    }
    // Turns the numeric id into its readable resource name, such as package:id/share_bg, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always aborts binding with this exception. The method never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
