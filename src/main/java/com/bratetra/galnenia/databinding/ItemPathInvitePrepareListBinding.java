/*
 * Gives typed access to the views of the item_path_invite_prepare_list layout. Both inflate
 * overloads create the view tree and hand its root to bind. bind resolves thirteen child ids in a
 * fixed order and creates the binding only if all of them are present. Otherwise it throws on the
 * first missing id, naming it by resource name.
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

public final class ItemPathInvitePrepareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  /**
   * Declared as TextView, so the view with id ll_go must be a TextView or a subclass, or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView llGo;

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

  /**
   * Unlike the other container fields this is a LinearLayout, and bind requires that type for
   * v_bg.
   */
  @NonNull
  public final LinearLayout vBg;

  @NonNull
  public final ConstraintLayout vBgLeft;

  @NonNull
  public final ConstraintLayout vBgRight;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private ItemPathInvitePrepareListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull TextView llGo,
      @NonNull TextView tvDistance, @NonNull TextView tvHeight, @NonNull TextView tvIntroduce,
      @NonNull TextView tvTime, @NonNull TextView tvUser, @NonNull TextView tvUtil,
      @NonNull TextView tvUtil1, @NonNull LinearLayout vBg, @NonNull ConstraintLayout vBgLeft,
      @NonNull ConstraintLayout vBgRight) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.llGo = llGo;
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
  public static ItemPathInvitePrepareListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPathInvitePrepareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent supply layout params while the return value stays the
    // item root, which bind requires.
    View root = inflater.inflate(R.layout.item_path_invite_prepare_list, parent, false);
    // A true flag with a null parent fails inside addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPathInvitePrepareListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the view that was
    // not found.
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

      id = R.id.ll_go;
      TextView llGo = ViewBindings.findChildViewById(rootView, id);
      if (llGo == null) {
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
      LinearLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bg_left;
      ConstraintLayout vBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (vBgLeft == null) {
        break missingId;
      }

      id = R.id.v_bg_right;
      ConstraintLayout vBgRight = ViewBindings.findChildViewById(rootView, id);
      if (vBgRight == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all thirteen lookups pass, so a root of
      // another layout type fails here with ClassCastException.
      return new ItemPathInvitePrepareListBinding((ConstraintLayout) rootView, ivAvatar, ivCover,
          llGo, tvDistance, tvHeight, tvIntroduce, tvTime, tvUser, tvUtil, tvUtil1, vBg, vBgLeft,
          vBgRight);
    }
    // For example, if tv_util1 is absent this yields com.bratetra.galnenia:id/tv_util1, and every
    // later lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
