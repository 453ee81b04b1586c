/*
 * Inflates or wraps a menu layout with a ConstraintLayout root and one iv_content image view. Both
 * inflate overloads end in bind, which looks up iv_content under the root. bind returns a binding
 * holding that view or throws an exception naming its resource.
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

public final class LayoutPathTitleIconMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContent;

  private LayoutPathTitleIconMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPathTitleIconMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Calling with a null parent and no attach leaves the root unparented and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPathTitleIconMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout instead of the parent. The later addView
    // runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_path_title_icon_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPathTitleIconMenuBinding bind(@NonNull View rootView) {
    // id is kept so the error path can resolve the name of the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutPathTitleIconMenuBinding((ConstraintLayout) rootView, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
