/*
 * Binds the pop_invite_group_path layout. It exposes the root ConstraintLayout and twelve
 * children: a nested ConstraintLayout, two ImageViews, an AMapBaseView, seven TextViews and a
 * plain View. inflate builds the view tree and delegates to bind. bind resolves each id beneath
 * the root in declaration order and either returns a fully populated instance or throws naming the
 * first absent id. The fields are final and set once in the private constructor, so a binding
 * keeps pointing at the views it found even if the tree is changed later.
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

public final class PopInviteGroupPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child container inside the root, separate from rootView. Both are ConstraintLayouts, but
   * getRoot returns only rootView.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as AMapBaseView, so the view with id iv_map must be that class or a subclass.
   * findChildViewById's generic result is assigned without a check, so a mismatch surfaces as a
   * ClassCastException at that assignment in bind.
   */
  @NonNull
  public final AMapBaseView ivMap;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPathName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUtil;

  @NonNull
  public final View vBg;

  private PopInviteGroupPathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ImageView ivAvatar, @NonNull ImageView ivClose,
      @NonNull AMapBaseView ivMap, @NonNull TextView tvDistance, @NonNull TextView tvHeight,
      @NonNull TextView tvIntroduce, @NonNull TextView tvJoin, @NonNull TextView tvPathName,
      @NonNull TextView tvUserName, @NonNull TextView tvUtil, @NonNull View vBg) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivMap = ivMap;
    this.tvDistance = tvDistance;
    this.tvHeight = tvHeight;
    this.tvIntroduce = tvIntroduce;
    this.tvJoin = tvJoin;
    this.tvPathName = tvPathName;
    this.tvUserName = tvUserName;
    this.tvUtil = tvUtil;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteGroupPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteGroupPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching by hand keeps the inflated root as the value passed to
    // bind, since an attaching inflate would return parent.
    View root = inflater.inflate(R.layout.pop_invite_group_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteGroupPathBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // All twelve lookups share one id variable and one exit. For example, when only v_bg is
    // missing, eleven views are found, id ends as R.id.v_bg, and the thrown message names v_bg.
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

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_path_name;
      TextView tvPathName = ViewBindings.findChildViewById(rootView, id);
      if (tvPathName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_util;
      TextView tvUtil = ViewBindings.findChildViewById(rootView, id);
      if (tvUtil == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reaching here means all twelve lookups returned non-null, which is what lets every public
      // field be annotated @NonNull.
      return new PopInviteGroupPathBinding((ConstraintLayout) rootView, clBottom, ivAvatar, ivClose,
          ivMap, tvDistance, tvHeight, tvIntroduce, tvJoin, tvPathName, tvUserName, tvUtil, vBg);
    }
    // This line is reached only through a break, so id is the first id in lookup order that had no
    // matching descendant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
