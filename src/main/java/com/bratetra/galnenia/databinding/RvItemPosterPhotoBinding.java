/*
 * Binds rv_item_poster_photo, a ConstraintLayout root with one ImageView, ivPhoto. The root is
 * held twice: privately as rootView_, which getRoot returns, and publicly as rootView; bind sets
 * both from the same view. inflate builds the tree and passes the root to bind, which throws if
 * iv_photo is missing.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class RvItemPosterPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Public alias of the root, so reading this field or calling getRoot gives the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private RvItemPosterPhotoBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivPhoto,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.ivPhoto = ivPhoto;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RvItemPosterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPosterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. The manual addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_poster_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPosterPhotoBinding bind(@NonNull View rootView) {
    // Reports the resource name of the child view if it is missing.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The cast runs only after iv_photo is found, so a missing iv_photo is reported before a
      // wrong root type would be.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      return new RvItemPosterPhotoBinding((ConstraintLayout) rootView, ivPhoto, clRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
