/*
 * Inflates or wraps the default audio marker layout; its ConstraintLayout root is the only view
 * the binding exposes. No child is looked up, so bind succeeds for any non-null ConstraintLayout.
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

public final class LayoutMarkerAudioDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutMarkerAudioDefaultBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerAudioDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerAudioDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated layout. The parent is added to only when
    // attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.layout_marker_audio_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerAudioDefaultBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored as the binding's
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMarkerAudioDefaultBinding((ConstraintLayout) rootView);
  }
}
