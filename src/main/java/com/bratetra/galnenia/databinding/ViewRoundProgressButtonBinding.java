/*
 * Gives typed access to the view_round_progress_button layout, a ConstraintLayout root holding one
 * image view. inflate creates the tree and delegates to bind, which finds the image by ID and
 * wraps it with the root. getRoot returns that root for placing into a view hierarchy.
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

public final class ViewRoundProgressButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivButton;

  private ViewRoundProgressButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivButton) {
    this.rootView = rootView;
    this.ivButton = ivButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, addView attaches
    // it, so parent must then be non-null. The one-argument form passes a null parent, so no
    // parent layout params are applied.
    View root = inflater.inflate(R.layout.view_round_progress_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundProgressButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ViewRoundProgressButtonBinding((ConstraintLayout) rootView, ivButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
