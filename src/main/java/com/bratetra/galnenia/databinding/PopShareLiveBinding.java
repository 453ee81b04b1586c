/*
 * Binds the children of the pop_share_live layout to typed final fields so callers can use them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up seventeen child IDs in a fixed order and builds the binding only when every one is
 * found. Once built, a binding never changes, and getRoot hands back the layout's root for the
 * caller to show or attach. The first absent ID ends the lookups and is reported by its resource
 * name in a NullPointerException.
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
import com.bratetra.galnenia.view.CustomShareButtonView;

public final class PopShareLiveBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one or a ClassCastException is thrown.
   */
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
  public final ImageView ivLiveType;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Unlike the other image fields this is a Material ShapeableImageView, so the matching layout
   * element must be that class or a subclass. The generic lookup result is cast when it is
   * assigned, and any other type fails there.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvAppDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvQrHint;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private PopShareLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clPoster, @NonNull CustomShareButtonView csbvPyq,
      @NonNull CustomShareButtonView csbvSave, @NonNull CustomShareButtonView csbvWechat,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivLiveType,
      @NonNull ImageView ivLogo, @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivQrcode,
      @NonNull TextView tvApp, @NonNull TextView tvAppDes, @NonNull TextView tvDes,
      @NonNull TextView tvLiveType, @NonNull TextView tvNickName, @NonNull TextView tvQrHint) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clPoster = clPoster;
    this.csbvPyq = csbvPyq;
    this.csbvSave = csbvSave;
    this.csbvWechat = csbvWechat;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivLiveType = ivLiveType;
    this.ivLogo = ivLogo;
    this.ivPhoto = ivPhoto;
    this.ivQrcode = ivQrcode;
    this.tvApp = tvApp;
    this.tvAppDes = tvAppDes;
    this.tvDes = tvDes;
    this.tvLiveType = tvLiveType;
    this.tvNickName = tvNickName;
    this.tvQrHint = tvQrHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_ attributes have no parent to build
   * LayoutParams from.
   */
  @NonNull
  public static PopShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's root rather than
    // the parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.pop_share_live, parent, false);
    // A null parent with attachToParent true fails here, because parent is dereferenced to add the
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      // Order matters for reporting. If both cl_bottom and tv_qr_hint were absent, only cl_bottom
      // would be named, because the first break stops all later lookups.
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

      id = R.id.iv_live_type;
      ImageView ivLiveType = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveType == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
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

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_live_type;
      TextView tvLiveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveType == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_qr_hint;
      TextView tvQrHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQrHint == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups are non-null.
      return new PopShareLiveBinding((ConstraintLayout) rootView, clBottom, clPoster, csbvPyq,
          csbvSave, csbvWechat, ivAvatar, ivClose, ivLiveType, ivLogo, ivPhoto, ivQrcode, tvApp,
          tvAppDes, tvDes, tvLiveType, tvNickName, tvQrHint);
    }
    // getResourceName gives a name of the form package:id/entry. A layout lacking tv_qr_hint would
    // therefore throw with a message ending in id/tv_qr_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
