/*
 * Wraps the inflated view_share_button layout, a LinearLayout root holding an image view and a
 * text view. inflate creates the tree and forwards it to bind. bind confirms both children exist
 * and then builds the binding. If either is absent, it throws a NullPointerException carrying the
 * missing child's resource name.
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

public final class ViewShareButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final TextView tvPlatform;

  private ViewShareButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlatform,
      @NonNull TextView tvPlatform) {
    this.rootView = rootView;
    this.ivPlatform = ivPlatform;
    this.tvPlatform = tvPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout parameters here. Attachment happens through addView below, so
    // a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_share_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    // iv_platform is checked first, so a layout lacking both children reports iv_platform.
    missingId: {
      id = R.id.iv_platform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, R.id.iv_platform);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, R.id.tv_platform);
      if (tvPlatform == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here once
      // both children are found.
      return new ViewShareButtonBinding((LinearLayout) rootView, ivPlatform, tvPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
