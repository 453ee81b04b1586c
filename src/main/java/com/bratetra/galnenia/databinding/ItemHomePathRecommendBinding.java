/*
 * Binds the item_home_path_recommend layout, whose root is a ConstraintLayout, to typed fields for
 * its cover image, PathScoreView and three text views. inflate creates the view tree and hands it
 * to bind, and bind can also be called on a tree inflated elsewhere. Lookups run in a fixed order,
 * and the first absent id is reported by resource name in a NullPointerException, so a partial
 * instance is never built.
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
import com.bratetra.galnenia.view.PathScoreView;

public final class ItemHomePathRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final PathScoreView scoreView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvKilometer;

  @NonNull
  public final TextView tvTitle;

  private ItemHomePathRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCover,
      @NonNull PathScoreView scoreView, @NonNull TextView tvDistance,
      @NonNull TextView tvKilometer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.scoreView = scoreView;
    this.tvDistance = tvDistance;
    this.tvKilometer = tvKilometer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePathRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePathRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_path_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePathRecommendBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set.
    int id;
    missingId: {
      // clRoot is the root view itself, cast rather than looked up, so it can never be missing and
      // refers to the same object that getRoot returns; a root of another type fails here with
      // ClassCastException before any lookup.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.score_view;
      // The result is typed as PathScoreView, so a view with this id but of another class fails
      // with ClassCastException rather than counting as missing.
      PathScoreView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_kilometer;
      TextView tvKilometer = ViewBindings.findChildViewById(rootView, id);
      if (tvKilometer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomePathRecommendBinding((ConstraintLayout) rootView, clRoot, ivCover,
          scoreView, tvDistance, tvKilometer, tvTitle);
    }
    // Reached only through a break, with id holding the first absent view; for example, a layout
    // that lacks tv_kilometer but has the three views checked before it reports tv_kilometer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
