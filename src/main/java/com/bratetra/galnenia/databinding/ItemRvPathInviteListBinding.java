/*
 * Binds one row of the invite-list layout to typed view references. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated row to bind directly. bind finds ten required child views by ID and hands them, with
 * the ConstraintLayout root, to the private constructor, so an instance exists only once every
 * view has been found. An absent view stops binding with a NullPointerException naming its ID.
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

import com.lihang.ShadowLayout;
import com.bratetra.galnenia.R;

public final class ItemRvPathInviteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final ShadowLayout slAvatar;

  @NonNull
  public final ShadowLayout slContent;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserInvite;

  private ItemRvPathInviteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCover, @NonNull ImageView ivType,
      @NonNull LinearLayout llGo, @NonNull ShadowLayout slAvatar, @NonNull ShadowLayout slContent,
      @NonNull TextView tvCover, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUserInvite) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivType = ivType;
    this.llGo = llGo;
    this.slAvatar = slAvatar;
    this.slContent = slContent;
    this.tvCover = tvCover;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserInvite = tvUserInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvPathInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout parameters from, so the
    // root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvPathInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. Attaching is done separately below, so
    // the view passed to bind is the inflated row rather than the parent, which inflate would
    // return if asked to attach.
    View root = inflater.inflate(R.layout.item_rv_path_invite_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvPathInviteListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the labeled block it still holds the ID
    // that failed. Because the lookups run in a fixed order, only the first missing view of
    // several is reported.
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

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_go;
      LinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
      if (llGo == null) {
        break missingId;
      }

      id = R.id.sl_avatar;
      ShadowLayout slAvatar = ViewBindings.findChildViewById(rootView, id);
      if (slAvatar == null) {
        break missingId;
      }

      id = R.id.sl_content;
      ShadowLayout slContent = ViewBindings.findChildViewById(rootView, id);
      if (slContent == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_invite;
      TextView tvUserInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvite == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemRvPathInviteListBinding((ConstraintLayout) rootView, ivAvatar, ivCover, ivType,
          llGo, slAvatar, slContent, tvCover, tvTime, tvTitle, tvUserInvite);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing tv_time is reported by a name ending in id/tv_time instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
