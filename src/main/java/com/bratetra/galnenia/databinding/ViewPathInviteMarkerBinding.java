/*
 * Binds the view_path_invite_marker layout, rooted in a ConstraintLayout, to five required
 * children: the ImageViews ivAvatar and ivDel, the RelativeLayout rlBackground, the ShadowLayout
 * slAvatar and the TextView tvNickName. inflate builds the hierarchy and hands its root to bind.
 * bind finds each child by id and returns a binding only when all five exist. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.bratetra.galnenia.R;

public final class ViewPathInviteMarkerBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot, while the children are public so callers work on
   * them directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final ShadowLayout slAvatar;

  @NonNull
  public final TextView tvNickName;

  /**
   * Reached only from bind, once all five views have been found.
   */
  private ViewPathInviteMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDel, @NonNull RelativeLayout rlBackground,
      @NonNull ShadowLayout slAvatar, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDel = ivDel;
    this.rlBackground = rlBackground;
    this.slAvatar = slAvatar;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPathInviteMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPathInviteMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The explicit addView attaches it
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_path_invite_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPathInviteMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block lands on the exception with id naming the missing view, and later
    // lookups do not run.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.sl_avatar;
      ShadowLayout slAvatar = ViewBindings.findChildViewById(rootView, id);
      if (slAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      // This lookup comes last. For example, if sl_avatar and tv_nick_name were both missing, the
      // message would name sl_avatar.
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ViewPathInviteMarkerBinding((ConstraintLayout) rootView, ivAvatar, ivDel,
          rlBackground, slAvatar, tvNickName);
    }
    // getResourceName converts the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
