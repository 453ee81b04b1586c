/*
 * Inflates the pop_rocket_end layout and binds twenty-two of its descendant views, plus its
 * ConstraintLayout root, to final typed fields. The one-argument inflate delegates to the
 * three-argument form, which inflates the layout, optionally adds it to a parent, and passes the
 * root to bind. bind resolves the ids one by one in a fixed order and builds the binding only
 * after all of them succeed. A missing id ends in a NullPointerException naming it. A view whose
 * class does not match its field ends in a ClassCastException. The binding holds these references
 * and nothing else, so callers read and change the views through the public fields.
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
import com.bratetra.galnenia.view.roundbutton.RoundButton;

public final class PopRocketEndBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, and getRoot returns this same
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is assigned once in the constructor and is non-null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final RoundButton btShare;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg1;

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
  public final TextView tvAgain;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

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
  public final View vTop;

  /**
   * Private, and its argument order must stay in step with the call in bind, since several
   * neighbouring parameters share a type and a swap would compile.
   */
  private PopRocketEndBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton btShare,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clTop,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivAvatar2,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg1, @NonNull ImageView ivRocket,
      @NonNull ImageView ivRocket2, @NonNull ShapeableImageView ivTopBg, @NonNull LinearLayout ll,
      @NonNull Space sPlaceholder, @NonNull TextView tvAgain, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvName2, @NonNull TextView tvRocketNum,
      @NonNull TextView tvSuccess, @NonNull View vBottom, @NonNull View vLocate1,
      @NonNull View vLocate2, @NonNull View vTop) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.clBottom = clBottom;
    this.clTop = clTop;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivBack = ivBack;
    this.ivBg1 = ivBg1;
    this.ivRocket = ivRocket;
    this.ivRocket2 = ivRocket2;
    this.ivTopBg = ivTopBg;
    this.ll = ll;
    this.sPlaceholder = sPlaceholder;
    this.tvAgain = tvAgain;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvRocketNum = tvRocketNum;
    this.tvSuccess = tvSuccess;
    this.vBottom = vBottom;
    this.vLocate1 = vLocate1;
    this.vLocate2 = vLocate2;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRocketEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRocketEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root itself rather than the parent. The
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.pop_rocket_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRocketEndBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves the block for the throw below, so id names the first of the twenty-two
    // lookups that returned null.
    missingId: {
      id = R.id.bt_share;
      RoundButton btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      // clBottom and clTop are nested ConstraintLayouts inside the root, and the generic lookup
      // casts each result to that class on assignment.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // ivAvatar, ivAvatar2 and ivTopBg require ShapeableImageView, while ivBack, ivBg1, ivRocket
      // and ivRocket2 accept any ImageView.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ShapeableImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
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
      // The id here is just ll, and the lookup requires a LinearLayout under it.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.s_placeholder;
      // A Space takes part in layout but draws nothing. It is still required here, so removing it
      // from the layout makes bind throw.
      Space sPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (sPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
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

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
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
      // The last four ids are typed as plain View, so any view class found under them is accepted
      // without a cast failure.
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

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded to reach this point. The root cast still throws a
      // ClassCastException if rootView is not a ConstraintLayout.
      return new PopRocketEndBinding((ConstraintLayout) rootView, btShare, clBottom, clTop, ivAvatar,
          ivAvatar2, ivBack, ivBg1, ivRocket, ivRocket2, ivTopBg, ll, sPlaceholder, tvAgain, tvMsg,
          tvName, tvName2, tvRocketNum, tvSuccess, vBottom, vLocate1, vLocate2, vTop);
    }
    // With tv_success missing but every earlier id present, id holds R.id.tv_success and the
    // message ends with its resource name, such as package:id/tv_success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
