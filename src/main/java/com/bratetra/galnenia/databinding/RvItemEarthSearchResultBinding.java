/*
 * Binds the rv_item_earth_search_result layout. Its ConstraintLayout root is exposed in two ways:
 * through getRoot and as the public clMain field. bind looks up the other four children by id, and
 * both inflate overloads pass through it, so every binding returned has all fields set. Row code
 * then writes to ivLeft, tvDes, tvDistance and tvLocation directly.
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

public final class RvItemEarthSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both. A change
   * made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  private RvItemEarthSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivLeft, @NonNull TextView tvDes,
      @NonNull TextView tvDistance, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivLeft = ivLeft;
    this.tvDes = tvDes;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemEarthSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemEarthSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens afterwards, and only when
    // attachToParent is set; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.rv_item_earth_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemEarthSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // clMain needs no lookup because it is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any child is searched.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      ImageView ivLeft = ViewBindings.findChildViewById(rootView, R.id.iv_left);
      if (ivLeft == null) {
        id = R.id.iv_left;
        break missingId;
      }

      TextView tvDes = ViewBindings.findChildViewById(rootView, R.id.tv_des);
      if (tvDes == null) {
        id = R.id.tv_des;
        break missingId;
      }

      TextView tvDistance = ViewBindings.findChildViewById(rootView, R.id.tv_distance);
      if (tvDistance == null) {
        id = R.id.tv_distance;
        break missingId;
      }

      TextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tv_location);
      if (tvLocation == null) {
        id = R.id.tv_location;
        break missingId;
      }

      return new RvItemEarthSearchResultBinding((ConstraintLayout) rootView, clMain, ivLeft, tvDes,
          tvDistance, tvLocation);
    }
    // If tv_des is present but tv_distance is missing, for example, id holds R.id.tv_distance and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
