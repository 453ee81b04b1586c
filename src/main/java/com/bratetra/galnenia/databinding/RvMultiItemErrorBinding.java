/*
 * Wraps the rv_multi_item_error layout, whose root is a LinearLayout. It exposes no child views,
 * only that root through getRoot. inflate creates the layout and bind wraps it.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.galnenia.R;

import java.util.Objects;

/**
 * A view Binding object.
 */
public final class RvMultiItemErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RvMultiItemErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMultiItemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMultiItemErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the new view, not the parent, is returned; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.rv_multi_item_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMultiItemErrorBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test is bind's only check, and it throws a
    // NullPointerException with the message rootView. Any non-null view is accepted if it casts to
    // LinearLayout.
    Objects.requireNonNull(rootView, "rootView");

    return new RvMultiItemErrorBinding((LinearLayout) rootView);
  }
}
