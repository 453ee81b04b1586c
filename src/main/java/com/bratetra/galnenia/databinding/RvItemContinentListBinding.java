/*
 * Binds the rv_item_continent_list layout to six final public fields. The inflate overloads create
 * the view tree and pass its root to bind. bind checks each child id in a set order and either
 * returns the filled binding or throws a NullPointerException naming the first id it could not
 * find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

public final class RvItemContinentListBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind means the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ShapeableImageView ivMain;

  @NonNull
  public final ImageView ivVip2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so any view with id v_bg passes the lookup, whatever its class.
   */
  @NonNull
  public final View vBg;

  private RvItemContinentListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLike,
      @NonNull ShapeableImageView ivMain, @NonNull ImageView ivVip2, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivMain = ivMain;
    this.ivVip2 = ivVip2;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemContinentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemContinentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself. Attaching, if requested, is done
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_continent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemContinentListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Because id is assigned before each lookup, it names whichever view was missing when the
    // block is left. If tv_count and v_bg are both absent, tv_count is reported, since it is
    // checked fourth and v_bg sixth.
    missingId: {
      id = R.id.iv_like;
      // Searches only below rootView. A root that is not a ViewGroup gives null here and is
      // reported as missing iv_like.
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ShapeableImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.iv_vip_2;
      ImageView ivVip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVip2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new RvItemContinentListBinding((ConstraintLayout) rootView, ivLike, ivMain, ivVip2,
          tvCount, tvName, vBg);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
