/*
 * Binds the item_path_invite_finish_list layout: a ConstraintLayout root with two images, seven
 * text views, a LinearLayout under v_bg and two ConstraintLayout containers under v_bg_left and
 * v_bg_right. inflate creates the tree from the layout resource and passes it to bind. bind
 * resolves all twelve children in declaration order and only then calls the private constructor,
 * so a holder never exists with a field left unset. Any missing id ends binding with a
 * NullPointerException that names it, and a root of another type fails the final cast.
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

public final class ItemPathInviteFinishListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUtil;

  @NonNull
  public final TextView tvUtil1;

  @NonNull
  public final LinearLayout vBg;

  @NonNull
  public final ConstraintLayout vBgLeft;

  @NonNull
  public final ConstraintLayout vBgRight;

  private ItemPathInviteFinishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull TextView tvDistance,
      @NonNull TextView tvHeight, @NonNull TextView tvIntroduce, @NonNull TextView tvTime,
      @NonNull TextView tvUser, @NonNull TextView tvUtil, @NonNull TextView tvUtil1,
      @NonNull LinearLayout vBg, @NonNull ConstraintLayout vBgLeft,
      @NonNull ConstraintLayout vBgRight) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.tvDistance = tvDistance;
    this.tvHeight = tvHeight;
    this.tvIntroduce = tvIntroduce;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
    this.tvUtil = tvUtil;
    this.tvUtil1 = tvUtil1;
    this.vBg = vBg;
    this.vBgLeft = vBgLeft;
    this.vBgRight = vBgRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPathInviteFinishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPathInviteFinishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so the inflater returns the item root; when
    // attachToParent is true, addView below attaches it, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_path_invite_finish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPathInviteFinishListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_util;
      TextView tvUtil = ViewBindings.findChildViewById(rootView, id);
      if (tvUtil == null) {
        break missingId;
      }

      id = R.id.tv_util1;
      TextView tvUtil1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUtil1 == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // findChildViewById is generic, so the declared type drives a cast at this assignment; if
      // the view under v_bg is not a LinearLayout, a ClassCastException is thrown here, not the
      // missing-id exception.
      LinearLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bg_left;
      // Likewise, these two lookups require ConstraintLayout views under v_bg_left and v_bg_right.
      ConstraintLayout vBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (vBgLeft == null) {
        break missingId;
      }

      id = R.id.v_bg_right;
      ConstraintLayout vBgRight = ViewBindings.findChildViewById(rootView, id);
      if (vBgRight == null) {
        break missingId;
      }

      // Unlike the layouts that expose clRoot, the root is cast only here, after every child
      // lookup has succeeded, so a root of the wrong type surfaces only once all twelve ids were
      // found.
      return new ItemPathInviteFinishListBinding((ConstraintLayout) rootView, ivAvatar, ivCover,
          tvDistance, tvHeight, tvIntroduce, tvTime, tvUser, tvUtil, tvUtil1, vBg, vBgLeft,
          vBgRight);
    }
    // Reached only through a break; id then holds the first absent id, for example R.id.tv_time
    // when the five lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
