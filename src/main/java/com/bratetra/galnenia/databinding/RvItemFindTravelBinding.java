/*
 * Binds the rv_item_find_travel layout: a ConstraintLayout root with a ShapeableImageView, an
 * ImageView, three TextViews and two plain Views. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up each child by id in declaration order and builds the
 * binding only when all seven are found. The fields are final, so a binding keeps referring to the
 * views it was bound to; showing a different view tree means calling bind again.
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

public final class RvItemFindTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivMain;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNone;

  /**
   * vEnd and vStart are typed only as View, so callers get just the base View API for them, such
   * as visibility and layout params.
   */
  @NonNull
  public final View vEnd;

  @NonNull
  public final View vStart;

  private RvItemFindTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivMain, @NonNull ImageView ivVip, @NonNull TextView tvCity,
      @NonNull TextView tvDes, @NonNull TextView tvNone, @NonNull View vEnd, @NonNull View vStart) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.ivVip = ivVip;
    this.tvCity = tvCity;
    this.tvDes = tvDes;
    this.tvNone = tvNone;
    this.vEnd = vEnd;
    this.vStart = vStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFindTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ size attributes produce no LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFindTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false has two effects. The returned view
    // stays the row root, which bind needs, and the parent's LayoutParams are still generated for
    // it.
    View root = inflater.inflate(R.layout.rv_item_find_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFindTravelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Order only affects which id is reported: the first null lookup ends the search. A missing
      // iv_main therefore hides any missing ids checked after it.
      ShapeableImageView ivMain = ViewBindings.findChildViewById(rootView, R.id.iv_main);
      if (ivMain == null) {
        id = R.id.iv_main;
        break missingId;
      }

      ImageView ivVip = ViewBindings.findChildViewById(rootView, R.id.iv_vip);
      if (ivVip == null) {
        id = R.id.iv_vip;
        break missingId;
      }

      TextView tvCity = ViewBindings.findChildViewById(rootView, R.id.tv_city);
      if (tvCity == null) {
        id = R.id.tv_city;
        break missingId;
      }

      TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }

      TextView tvNone = ViewBindings.findChildViewById(rootView, R.id.tv_none);
      if (tvNone == null) {
        id = R.id.tv_none;
        break missingId;
      }

      View vEnd = ViewBindings.findChildViewById(rootView, R.id.v_end);
      if (vEnd == null) {
        id = R.id.v_end;
        break missingId;
      }

      View vStart = ViewBindings.findChildViewById(rootView, R.id.v_start);
      if (vStart == null) {
        id = R.id.v_start;
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; a root of any other type throws
      // ClassCastException here, even after all seven children were found.
      return new RvItemFindTravelBinding((ConstraintLayout) rootView, ivMain, ivVip, tvCity, tvDes,
          tvNone, vEnd, vStart);
    }
    // The block carries the id out, not the view, so the message can show the resource name of the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
