/*
 * Wraps the RelativeLayout root of layout_explore_start_point in a typed holder; inflate builds
 * the view tree and passes it to bind, which needs no child lookups because this layout exposes no
 * child fields.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.galnenia.R;

public final class LayoutExploreStartPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutExploreStartPointBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExploreStartPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExploreStartPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens separately, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_explore_start_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExploreStartPointBinding bind(@NonNull View rootView) {
    // Non-null annotations are not enforced at runtime, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutExploreStartPointBinding((RelativeLayout) rootView);
  }
}
