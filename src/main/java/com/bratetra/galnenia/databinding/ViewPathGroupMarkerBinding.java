/*
 * Binds the view_path_group_marker layout, rooted in a ConstraintLayout, to three required
 * children: the ImageView ivAvatar, the RelativeLayout rlBackground and the imported ShadowLayout
 * slAvatar. Both inflate overloads end in bind. bind looks the children up by id in that order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.bratetra.galnenia.R;

public final class ViewPathGroupMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final ShadowLayout slAvatar;

  private ViewPathGroupMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull RelativeLayout rlBackground,
      @NonNull ShadowLayout slAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlBackground = rlBackground;
    this.slAvatar = slAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPathGroupMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPathGroupMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout root and parent only provides layout
    // params. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.view_path_group_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPathGroupMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the exception after this block names the view that caused
    // the break.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_background;
      RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlBackground == null) {
        break missingId;
      }

      id = R.id.sl_avatar;
      // The found view must really be a ShadowLayout. The generic return type lets the assignment
      // compile, and a view of another type fails with ClassCastException here.
      ShadowLayout slAvatar = ViewBindings.findChildViewById(rootView, id);
      if (slAvatar == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewPathGroupMarkerBinding((ConstraintLayout) rootView, ivAvatar, rlBackground,
          slAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
