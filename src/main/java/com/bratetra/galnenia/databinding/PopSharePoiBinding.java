/*
 * Binds the children of the pop_share_poi layout to typed final fields. Either inflate overload
 * produces the view tree and hands its root to bind. bind checks seventeen child IDs in a fixed
 * order and constructs the binding only when every one is present. The first absent ID stops the
 * work and is reported by its resource name in a NullPointerException. getRoot then exposes the
 * layout's root for the caller to display.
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

public final class PopSharePoiBinding implements ViewBinding {
  /**
   * Root view of the layout. bind casts the view it receives to ConstraintLayout, so the top XML
   * element must be one.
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
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLogo;

  /**
   * ShapeableImageView, not plain ImageView. The layout element under iv_photo must match, or the
   * cast during assignment in bind fails.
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

  /**
   * tvPlaceName and ivLocation are the children this binding has in addition to the common
   * share-card set.
   */
  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvQrHint;

  /**
   * Reachable only through bind, so each field is known to be non-null.
   */
  private PopSharePoiBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clPoster, @NonNull CustomShareButtonView csbvPyq,
      @NonNull CustomShareButtonView csbvSave, @NonNull CustomShareButtonView csbvWechat,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull ImageView ivLocation,
      @NonNull ImageView ivLogo, @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivQrcode,
      @NonNull TextView tvApp, @NonNull TextView tvAppDes, @NonNull TextView tvDes,
      @NonNull TextView tvNickName, @NonNull TextView tvPlaceName, @NonNull TextView tvQrHint) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clPoster = clPoster;
    this.csbvPyq = csbvPyq;
    this.csbvSave = csbvSave;
    this.csbvWechat = csbvWechat;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivLocation = ivLocation;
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
   * Inflates with no parent. Root-level layout_ attributes then have no parent LayoutParams to
   * apply to.
   */
  @NonNull
  public static PopSharePoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSharePoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's root, not the parent.
    // bind relies on that root.
    View root = inflater.inflate(R.layout.pop_share_poi, parent, false);
    // When attachToParent is true, parent must not be null, because it is used to add the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSharePoiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw,
    // carrying the failed ID in id.
    missingId: {
      // Lookups run in declaration order, so with several views absent, only the earliest one here
      // is reported.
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

      // Example: a layout that lacks iv_location passes the seven checks before it, then breaks
      // here with id set to R.id.iv_location.
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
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

      // All seventeen children were found, so the binding is built with the root cast to
      // ConstraintLayout.
      return new PopSharePoiBinding((ConstraintLayout) rootView, clBottom, clPoster, csbvPyq,
          csbvSave, csbvWechat, ivAvatar, ivClose, ivLocation, ivLogo, ivPhoto, ivQrcode, tvApp,
          tvAppDes, tvDes, tvNickName, tvPlaceName, tvQrHint);
    }
    // The resource name has the form package:id/entry, such as one ending in id/iv_location for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
