/*
 * Binds layout_login_bottom, a ConstraintLayout holding an ImageView iv_wechat, a LinearLayout
 * ll_other and a TextView tv_tip, to public final fields. It is used both on its own, through
 * inflate or bind, and as a nested binding inside LayoutLoginOneKeyBinding, which passes its
 * login_bottom view straight to bind.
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

import com.bratetra.galnenia.R;

/**
 * 登录底部
 *
 */
public final class LayoutLoginBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final TextView tvTip;

  private LayoutLoginBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llOther, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivWechat = ivWechat;
    this.llOther = llOther;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView runs only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_login_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBottomBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run in the order iv_wechat, ll_other, tv_tip; e.g. with ll_other absent, id stays
    // R.id.ll_other and tv_tip is skipped.
    missingId: {
      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, including when the view comes from the one-key
      // layout's login_bottom.
      return new LayoutLoginBottomBinding((ConstraintLayout) rootView, ivWechat, llOther, tvTip);
    }
    // Failures raised here also surface from LayoutLoginOneKeyBinding.bind, since it calls this
    // method without catching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
