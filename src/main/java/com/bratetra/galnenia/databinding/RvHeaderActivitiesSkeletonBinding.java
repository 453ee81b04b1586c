/*
 * Binds the rv_header_activities_skeleton layout, exposing only its root ConstraintLayout. Unlike
 * the full header binding, bind looks up no child views, so it cannot fail on a missing id.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetra.galnenia.R;

import java.util.Objects;

public final class RvHeaderActivitiesSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RvHeaderActivitiesSkeletonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHeaderActivitiesSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHeaderActivitiesSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the full header binding, attaching is done separately so that bind gets the layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.rv_header_activities_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHeaderActivitiesSkeletonBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new RvHeaderActivitiesSkeletonBinding((ConstraintLayout) rootView);
  }
}
