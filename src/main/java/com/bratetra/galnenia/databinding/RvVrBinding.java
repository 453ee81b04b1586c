/*
 * Gives typed access to the views of the rv_vr layout. Either inflate overload builds the tree
 * with a LayoutInflater and hands it to bind. bind finds each required child by id below the root
 * and returns a binding only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first id not found. layoutCell and getRoot both refer to the root ConstraintLayout.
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

public final class RvVrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final ConstraintLayout layoutCell;

  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvAudience;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vVip;

  private RvVrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVr,
      @NonNull ConstraintLayout layoutCell, @NonNull ShapeableImageView sivCover,
      @NonNull TextView tvAudience, @NonNull TextView tvTitle, @NonNull View vVip) {
    this.rootView = rootView;
    this.ivVr = ivVr;
    this.layoutCell = layoutCell;
    this.sivCover = sivCover;
    this.tvAudience = tvAudience;
    this.tvTitle = tvTitle;
    this.vVip = vVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvVrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the addView step from running against the null parent, so the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvVrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root from it, while
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.rv_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvVrBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_vr;
      ImageView ivVr = ViewBindings.findChildViewById(rootView, id);
      if (ivVr == null) {
        break missingId;
      }

      // layoutCell is the root itself, so it needs no lookup; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutCell = (ConstraintLayout) rootView;

      id = R.id.siv_cover;
      ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, id);
      if (sivCover == null) {
        break missingId;
      }

      id = R.id.tv_audience;
      TextView tvAudience = ViewBindings.findChildViewById(rootView, id);
      if (tvAudience == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_vip;
      View vVip = ViewBindings.findChildViewById(rootView, id);
      if (vVip == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeeded, so every field of the new binding is
      // non-null.
      return new RvVrBinding((ConstraintLayout) rootView, ivVr, layoutCell, sivCover, tvAudience,
          tvTitle, vVip);
    }
    // id still holds the id being checked when the block was left: if siv_cover and tv_title were
    // both absent, only siv_cover is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
