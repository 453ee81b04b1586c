/*
 * Wraps the pop_group_invite layout in an object that holds its root ConstraintLayout and eight
 * required child views: three ImageViews and five TextViews. Callers either use one of the two
 * inflate overloads, both of which end in bind, or call bind directly on a view they have already
 * inflated from this layout. bind checks the ids in declaration order and stops at the first
 * absent one, so a partly matching layout never yields an instance.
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

public final class PopGroupInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvElevation;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPathLength;

  @NonNull
  public final TextView tvRouteName;

  @NonNull
  public final TextView tvUserName;

  private PopGroupInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCover, @NonNull ImageView ivHeader, @NonNull TextView tvElevation,
      @NonNull TextView tvGo, @NonNull TextView tvPathLength, @NonNull TextView tvRouteName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.tvElevation = tvElevation;
    this.tvGo = tvGo;
    this.tvPathLength = tvPathLength;
    this.tvRouteName = tvRouteName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the inflated root as the
    // return value. An attaching inflate would return the parent instead, which bind could not use
    // as this layout's root.
    View root = inflater.inflate(R.layout.pop_group_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup jumps straight past this block to the resource-name lookup. If
    // iv_header is absent, for example, ivClose and ivCover have already been found but are
    // discarded, and the exception names iv_header.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_elevation;
      TextView tvElevation = ViewBindings.findChildViewById(rootView, id);
      if (tvElevation == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_path_length;
      TextView tvPathLength = ViewBindings.findChildViewById(rootView, id);
      if (tvPathLength == null) {
        break missingId;
      }

      id = R.id.tv_route_name;
      TextView tvRouteName = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new PopGroupInviteBinding((ConstraintLayout) rootView, ivClose, ivCover, ivHeader,
          tvElevation, tvGo, tvPathLength, tvRouteName, tvUserName);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message,
    // and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
