/*
 * Binds a small layout holding a RoundImageView cover and an ImageView type icon under a
 * RelativeLayout root. inflate builds it and forwards to bind, which finds both children by ID and
 * throws if either is absent.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.RoundImageView;

public final class MarkerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the custom RoundImageView, so the view with this ID in the layout must be of that
   * class for the assignment to succeed.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivType;

  private MarkerItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivCover,
      @NonNull ImageView ivType) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivType = ivType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens in the addView step, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.marker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before iv_type, so if both are missing the error names iv_cover.
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout, or the cast throws.
      return new MarkerItemBinding((RelativeLayout) rootView, ivCover, ivType);
    }
    // Only a failed lookup reaches here, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
