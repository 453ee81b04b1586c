/*
 * Binds rv_equal_division_image, whose root is a SquareRelativeLayout from the
 * com.luck.picture.lib widget package and which contains one ImageView with id img. inflate
 * creates and optionally attaches the tree. bind then finds img, casts the root and wraps both; a
 * missing img throws a NullPointerException naming the id.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.bratetra.galnenia.R;

public final class RvEqualDivisionImageBinding implements ViewBinding {

  /**
   * Typed as SquareRelativeLayout so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView img;

  private RvEqualDivisionImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEqualDivisionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEqualDivisionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachToParent true, a non-null parent is required
    // for addView.
    View root = inflater.inflate(R.layout.rv_equal_division_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEqualDivisionImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is of another type.
      return new RvEqualDivisionImageBinding((SquareRelativeLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
