/*
 * Wraps the pop_share_collection layout in the same way as the rocket share binding: inflate
 * creates the view tree, and bind looks up nineteen required children by id in a fixed order and
 * returns a binding holding each of them. The first child that cannot be found ends the lookup
 * with a NullPointerException naming its id, so no partly filled binding is ever returned. Here
 * iv_close is an ImageView, and riv_main and iv_avatar are ShapeableImageViews.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.CustomShareButtonView;

public final class PopShareCollectionBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind requires the view passed to it to be a ConstraintLayout.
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
  public final ShapeableImageView ivAvatar;

  /**
   * Typed as ImageView here, so the iv_close view in this layout must be an ImageView or the
   * lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final ShapeableImageView rivMain;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBottomMask;

  /**
   * Private and called only from bind once every child is known to be non-null.
   */
  private PopShareCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clPoster,
      @NonNull CustomShareButtonView csbvPyq, @NonNull CustomShareButtonView csbvSave,
      @NonNull CustomShareButtonView csbvWechat, @NonNull ShapeableImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull ImageView ivCountry, @NonNull ImageView ivLogo,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout llMiddle,
      @NonNull ShapeableImageView rivMain, @NonNull TextView tvCountry, @NonNull TextView tvDes,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull View vBg, @NonNull View vBottomMask) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clPoster = clPoster;
    this.csbvPyq = csbvPyq;
    this.csbvSave = csbvSave;
    this.csbvWechat = csbvWechat;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCountry = ivCountry;
    this.ivLogo = ivLogo;
    this.ivQrcode = ivQrcode;
    this.llMiddle = llMiddle;
    this.rivMain = rivMain;
    this.tvCountry = tvCountry;
    this.tvDes = tvDes;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.vBg = vBg;
    this.vBottomMask = vBottomMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from its layout_* attributes until
   * the caller adds it somewhere.
   */
  @NonNull
  public static PopShareCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build matching LayoutParams while
    // inflate still returns the layout's root, which bind must receive instead of the parent.
    View root = inflater.inflate(R.layout.pop_share_collection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with a null parent and attachToParent true this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareCollectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    // Lookups run in field order, so with several ids missing only the earliest is reported, for
    // example cl_poster before tv_des.
    missingId: {
      id = R.id.cl_bottom;
      // Only descendants of rootView are searched; a rootView that is not a ViewGroup makes every
      // lookup return null, so cl_bottom is reported.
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
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.riv_main;
      ShapeableImageView rivMain = ViewBindings.findChildViewById(rootView, id);
      if (rivMain == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bottom_mask;
      View vBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMask == null) {
        break missingId;
      }

      // The root is cast only after all nineteen children were found, so a root of another type
      // fails here with a ClassCastException.
      return new PopShareCollectionBinding((ConstraintLayout) rootView, clBottom, clPoster,
          csbvPyq, csbvSave, csbvWechat, ivAvatar, ivClose, ivCountry, ivLogo, ivQrcode, llMiddle,
          rivMain, tvCountry, tvDes, tvId, tvName, tvNo, vBg, vBottomMask);
    }
    // The resource name has the form "package:id/entry", so a missing v_bottom_mask produces a
    // message ending in ":id/v_bottom_mask".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
