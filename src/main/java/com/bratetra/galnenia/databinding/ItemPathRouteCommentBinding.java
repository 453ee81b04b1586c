/*
 * Gives typed access to the five child views of the item_path_route_comment layout. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up each id in order and throws on
 * the first one it cannot find. Instances come only from bind, so every field is set.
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

public final class ItemPathRouteCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout topBg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvUser;

  /**
   * Private; the only caller is bind, which passes a view for every parameter.
   */
  private ItemPathRouteCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ConstraintLayout topBg,
      @NonNull TextView tvDescription, @NonNull TextView tvRecommend, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.topBg = topBg;
    this.tvDescription = tvDescription;
    this.tvRecommend = tvRecommend;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPathRouteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPathRouteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_path_route_comment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPathRouteCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A failed lookup exits this block with id holding that view's id, while success returns from
    // inside it.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      // top_bg must be a ConstraintLayout, or this assignment throws ClassCastException.
      ConstraintLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The root cast happens after all five lookups, so a root that is not a ConstraintLayout
      // fails only at this point.
      return new ItemPathRouteCommentBinding((ConstraintLayout) rootView, ivAvatar, topBg,
          tvDescription, tvRecommend, tvUser);
    }
    // Reports the first missing id by name, for example com.bratetra.galnenia:id/top_bg when the
    // avatar was found but top_bg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
