/*
 * Wraps the pop_rocket_share layout by inflating R.layout.pop_rocket_share and handing its root to
 * bind, which finds twenty-four required child views by id and keeps them in final public fields.
 * getRoot returns the root ConstraintLayout. Lookup stops at the first id that cannot be found and
 * throws a NullPointerException naming that id, so a returned binding has every field filled. bind
 * can also be called on a view inflated elsewhere, as long as its children carry these ids and its
 * root is a ConstraintLayout.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.CustomShareButtonView;

public final class PopRocketShareBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts it to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMsg;

  @NonNull
  public final ConstraintLayout clPoster;

  @NonNull
  public final CustomShareButtonView csbvPyq;

  @NonNull
  public final CustomShareButtonView csbvSave;

  @NonNull
  public final CustomShareButtonView csbvWechat;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  /**
   * Despite its prefix this is held as a LinearLayout, so the view with id iv_close must be a
   * LinearLayout or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivRocket;

  @NonNull
  public final ImageView ivRocket2;

  @NonNull
  public final ShapeableImageView ivTopBg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Space sPlaceholder;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRocketNum;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLocate1;

  @NonNull
  public final View vLocate2;

  @NonNull
  public final View vLocate3;

  @NonNull
  public final View vTop;

  private PopRocketShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clMsg,
      @NonNull ConstraintLayout clPoster, @NonNull CustomShareButtonView csbvPyq,
      @NonNull CustomShareButtonView csbvSave, @NonNull CustomShareButtonView csbvWechat,
      @NonNull ShapeableImageView ivAvatar2, @NonNull LinearLayout ivClose,
      @NonNull ImageView ivLogo, @NonNull ImageView ivQr, @NonNull ImageView ivRocket,
      @NonNull ImageView ivRocket2, @NonNull ShapeableImageView ivTopBg, @NonNull LinearLayout ll,
      @NonNull Space sPlaceholder, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvRocketNum, @NonNull TextView tvSuccess, @NonNull View vBottom,
      @NonNull View vLocate1, @NonNull View vLocate2, @NonNull View vLocate3, @NonNull View vTop) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clMsg = clMsg;
    this.clPoster = clPoster;
    this.csbvPyq = csbvPyq;
    this.csbvSave = csbvSave;
    this.csbvWechat = csbvWechat;
    this.ivAvatar2 = ivAvatar2;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivQr = ivQr;
    this.ivRocket = ivRocket;
    this.ivRocket2 = ivRocket2;
    this.ivTopBg = ivTopBg;
    this.ll = ll;
    this.sPlaceholder = sPlaceholder;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvRocketNum = tvRocketNum;
    this.tvSuccess = tvSuccess;
    this.vBottom = vBottom;
    this.vLocate1 = vLocate1;
    this.vLocate2 = vLocate2;
    this.vLocate3 = vLocate3;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_* attributes into LayoutParams, so
   * a caller that adds the root to a container later must supply its own.
   */
  @NonNull
  public static PopRocketShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRocketShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies the LayoutParams
    // type, and inflate then returns the layout's own root rather than the parent, which bind
    // needs in order to search the right tree.
    View root = inflater.inflate(R.layout.pop_rocket_share, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call, so a
      // parent is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRocketShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    // The order of the checks decides which id is reported when several are missing; if both
    // cl_msg and tv_name are absent, cl_msg is named because it is tried first.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById searches only beneath rootView's children, so the root's own id never
      // matches; if rootView is not a ViewGroup every lookup returns null and cl_bottom is
      // reported.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_msg;
      ConstraintLayout clMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMsg == null) {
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

      id = R.id.iv_avatar2;
      ShapeableImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      LinearLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_rocket;
      ImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.iv_rocket2;
      ImageView ivRocket2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket2 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ShapeableImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.s_placeholder;
      Space sPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (sPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rocketNum;
      TextView tvRocketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRocketNum == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_locate1;
      View vLocate1 = ViewBindings.findChildViewById(rootView, id);
      if (vLocate1 == null) {
        break missingId;
      }

      id = R.id.v_locate2;
      View vLocate2 = ViewBindings.findChildViewById(rootView, id);
      if (vLocate2 == null) {
        break missingId;
      }

      id = R.id.v_locate3;
      View vLocate3 = ViewBindings.findChildViewById(rootView, id);
      if (vLocate3 == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The cast runs only after all twenty-four children were found, so a root of another type
      // fails here with a ClassCastException, not with the missing-view error.
      return new PopRocketShareBinding((ConstraintLayout) rootView, clBottom, clMsg, clPoster,
          csbvPyq, csbvSave, csbvWechat, ivAvatar2, ivClose, ivLogo, ivQr, ivRocket, ivRocket2,
          ivTopBg, ll, sPlaceholder, tvMsg, tvName, tvRocketNum, tvSuccess, vBottom, vLocate1,
          vLocate2, vLocate3, vTop);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing tv_rocketNum yields a
    // message ending in ":id/tv_rocketNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
