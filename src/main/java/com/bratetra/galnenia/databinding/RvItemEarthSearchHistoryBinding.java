/*
 * Binds the rv_item_earth_search_history layout, whose root is a SwipeMenuLayout from the
 * swipemenulib library, to six final public fields. The inflate overloads create the tree and pass
 * its root to bind. bind looks up each child id in order and returns the binding only when all six
 * are present; otherwise it throws a NullPointerException naming the first absent id.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.bratetra.galnenia.R;

public final class RvItemEarthSearchHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a SwipeMenuLayout, so callers can use that type without a cast. bind's
   * cast fails with a ClassCastException if the layout root is any other class.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  private RvItemEarthSearchHistoryBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivLeft, @NonNull TextView tvDelete,
      @NonNull TextView tvDes, @NonNull TextView tvDistance, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivLeft = ivLeft;
    this.tvDelete = tvDelete;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemEarthSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemEarthSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root. The addView below handles
    // attaching and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_earth_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemEarthSearchHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id keeps the value set just before the failing lookup, so the earliest missing view in this
    // order is the one reported. If both tv_des and tv_location are absent, tv_des is named,
    // because it is checked fourth and tv_location sixth.
    missingId: {
      id = R.id.cl_main;
      // Only the root's descendants are searched. A root that is not a ViewGroup yields null and
      // is reported as missing cl_main.
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned non-null views.
      return new RvItemEarthSearchHistoryBinding((SwipeMenuLayout) rootView, clMain, ivLeft,
          tvDelete, tvDes, tvDistance, tvLocation);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
