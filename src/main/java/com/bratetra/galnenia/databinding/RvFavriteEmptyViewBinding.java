/*
 * Binds rv_favrite_empty_view, whose only exposed view is its LinearLayout root, returned both by
 * getRoot and as llEmpty. Unlike the other bindings, bind does no child lookups, so it cannot fail
 * on a missing id.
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

public final class RvFavriteEmptyViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  private RvFavriteEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFavriteEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFavriteEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_favrite_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFavriteEmptyViewBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw; without this check, a binding with a null root
    // would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llEmpty = (LinearLayout) rootView;

    return new RvFavriteEmptyViewBinding((LinearLayout) rootView, llEmpty);
  }
}
