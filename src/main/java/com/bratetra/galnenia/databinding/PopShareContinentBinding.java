/*
 * Holds typed references to the seventeen child views of the pop_share_continent layout and to its
 * ConstraintLayout root, so callers use fields instead of repeated id lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind can also take a root that was already
 * inflated. It finds every child by id and hands them all to the private constructor. Every
 * reference is final and set once, so an instance never changes and stays tied to the one view
 * tree it was built from.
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

/**
 * The constructor is private, so instances come only from bind or inflate. Implementing
 * ViewBinding lets generic code reach the root through getRoot.
 */
public final class PopShareContinentBinding implements ViewBinding {
  /**
   * The layout's own root. It is private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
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
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Unlike the other image fields, this one is typed ShapeableImageView. If the layout put a plain
   * ImageView at iv_photo, bind would fail with ClassCastException instead of a missing-view
   * error.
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
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvQrHint;

  /**
   * Only bind calls this, after it has checked every argument for null, so the NonNull annotations
   * on the fields hold for every instance.
   */
  private PopShareContinentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clPoster,
      @NonNull CustomShareButtonView csbvPyq, @NonNull CustomShareButtonView csbvSave,
      @NonNull CustomShareButtonView csbvWechat, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull ImageView ivDistance, @NonNull ImageView ivLogo,
      @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivQrcode, @NonNull TextView tvApp,
      @NonNull TextView tvAppDes, @NonNull TextView tvDes, @NonNull TextView tvNickName,
      @NonNull TextView tvPlaceName, @NonNull TextView tvQrHint) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clPoster = clPoster;
    this.csbvPyq = csbvPyq;
    this.csbvSave = csbvSave;
    this.csbvWechat = csbvWechat;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivDistance = ivDistance;
    this.ivLogo = ivLogo;
    this.ivPhoto = ivPhoto;
    this.ivQrcode = ivQrcode;
    this.tvApp = tvApp;
    this.tvAppDes = tvAppDes;
    this.tvDes = tvDes;
    this.tvNickName = tvNickName;
    this.tvPlaceName = tvPlaceName;
    this.tvQrHint = tvQrHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater gives the root no layout params from a container and attaches
   * it nowhere. The caller must place the returned root itself.
   */
  @NonNull
  public static PopShareContinentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareContinentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the value handed to bind is the
    // layout's own root and not the parent. A non-null parent still lets the inflater create
    // layout params that match it.
    View root = inflater.inflate(R.layout.pop_share_continent, parent, false);
    // attachToParent true requires a non-null parent, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view inflated from pop_share_continent. The root must be a ConstraintLayout because
   * of the cast in the return statement.
   */
  @NonNull
  public static PopShareContinentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id, which
    // skips the constructor and reaches the throw. A full pass returns from inside the block.
    // Lookups run in alphabetical id order, so if both iv_logo and tv_des were missing, iv_logo
    // would be the one reported.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. A view of the wrong type instead fails with ClassCastException at this assignment.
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

      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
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

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tv_qr_hint;
      TextView tvQrHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQrHint == null) {
        break missingId;
      }

      return new PopShareContinentBinding((ConstraintLayout) rootView, clBottom, clPoster, csbvPyq,
          csbvSave, csbvWechat, ivAvatar, ivClose, ivDistance, ivLogo, ivPhoto, ivQrcode, tvApp,
          tvAppDes, tvDes, tvNickName, tvPlaceName, tvQrHint);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message names the
    // exact layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
