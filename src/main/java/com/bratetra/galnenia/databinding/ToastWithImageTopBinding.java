/*
 * Wraps the toast_with_image_top layout, a LinearLayout root holding an image view and a text
 * view, in a binding whose two child fields are found by id. inflate creates the tree and
 * delegates to bind. bind returns the holder or throws, naming the first id it could not find.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ToastWithImageTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvText;

  private ToastWithImageTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastWithImageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastWithImageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that attaching stays under this method's control. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.toast_with_image_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastWithImageTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root. A root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new ToastWithImageTopBinding((LinearLayout) rootView, ivTop, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
