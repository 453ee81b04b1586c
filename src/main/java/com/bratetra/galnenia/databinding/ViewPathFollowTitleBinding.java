/*
 * Binds the view_path_follow_title layout, whose root must be a ConstraintLayout, to seventeen
 * public fields: the root again as clRoot, plus seven ImageViews, five LinearLayouts and four
 * TextViews. inflate builds the hierarchy and always hands its root to bind. bind finds every
 * child by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. Each field is the live view itself, so the binding holds
 * no copy of view state.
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

public final class ViewPathFollowTitleBinding implements ViewBinding {
  /**
   * The same object as clRoot. This private copy backs getRoot for the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is the root itself and always
   * equals rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llGroupMenu;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInvite;

  /**
   * Private, and only bind calls it, after every lookup has succeeded.
   */
  private ViewPathFollowTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBack, @NonNull ImageView ivChat,
      @NonNull ImageView ivClose, @NonNull ImageView ivGroup, @NonNull ImageView ivInfo,
      @NonNull ImageView ivInvite, @NonNull ImageView ivShare, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llGroupMenu,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llInvite, @NonNull TextView tvChat,
      @NonNull TextView tvClose, @NonNull TextView tvInfo, @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivClose = ivClose;
    this.ivGroup = ivGroup;
    this.ivInfo = ivInfo;
    this.ivInvite = ivInvite;
    this.ivShare = ivShare;
    this.llChat = llChat;
    this.llClose = llClose;
    this.llGroupMenu = llGroupMenu;
    this.llInfo = llInfo;
    this.llInvite = llInvite;
    this.tvChat = tvChat;
    this.tvClose = tvClose;
    this.tvInfo = tvInfo;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPathFollowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPathFollowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root and not parent, while
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.view_path_follow_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPathFollowTitleBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any break jumps to the error path with id still set to the view that was
    // missing.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-id error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      // Searches only the descendants of rootView, so a matching id on the root itself would not
      // be found.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_group_menu;
      LinearLayout llGroupMenu = ViewBindings.findChildViewById(rootView, id);
      if (llGroupMenu == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // The first argument and clRoot are the same rootView object.
      return new ViewPathFollowTitleBinding((ConstraintLayout) rootView, clRoot, ivBack, ivChat,
          ivClose, ivGroup, ivInfo, ivInvite, ivShare, llChat, llClose, llGroupMenu, llInfo,
          llInvite, tvChat, tvClose, tvInfo, tvInvite);
    }
    // getResourceName turns the int id into a readable resource name. For example, with iv_back
    // found and iv_chat missing, id is R.id.iv_chat and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
