/*
 * Binds the pop_invite_single_path layout and exposes its root ConstraintLayout and six children,
 * including a nested ConstraintLayout and an AMapBaseView. Every id it looks up also appears in
 * PopInviteGroupPathBinding, so both bindings use the same R.id constants, but each checks only
 * its own layout. The flow is the same as in the other bindings: inflate, then bind, then either a
 * complete instance or a NullPointerException naming the first missing id.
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
import com.bratetra.galnenia.view.AMapBaseView;

public final class PopInviteSinglePathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AMapBaseView ivMap;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvUserName;

  private PopInviteSinglePathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull AMapBaseView ivMap, @NonNull TextView tvJoin, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivMap = ivMap;
    this.tvJoin = tvJoin;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteSinglePathBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params and no attachment; the caller decides where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteSinglePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the root rather than parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_invite_single_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteSinglePathBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If tv_join is missing, the break leaves id at R.id.tv_join after cl_bottom through iv_map
    // were all found, and the error reports tv_join.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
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

      id = R.id.iv_map;
      AMapBaseView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. The unchecked cast of rootView throws
      // ClassCastException if the bound view is some other type.
      return new PopInviteSinglePathBinding((ConstraintLayout) rootView, clBottom, ivAvatar,
          ivClose, ivMap, tvJoin, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
