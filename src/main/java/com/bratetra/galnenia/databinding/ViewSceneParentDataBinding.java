/*
 * Binds the view_scene_parent_data layout, which needs no child lookups: its LinearLayout root is
 * exposed both through getRoot and as the llRoot field. inflate builds the tree and calls bind,
 * which only null-checks and casts the given view.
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

public final class ViewSceneParentDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since bind passes one cast object for both.
   */
  @NonNull
  public final LinearLayout llRoot;

  private ViewSceneParentDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSceneParentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSceneParentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_scene_parent_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSceneParentDataBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a null rootView would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires a LinearLayout. Any other root type throws ClassCastException.
    LinearLayout llRoot = (LinearLayout) rootView;

    return new ViewSceneParentDataBinding((LinearLayout) rootView, llRoot);
  }
}
