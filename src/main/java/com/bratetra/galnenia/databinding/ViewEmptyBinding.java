/*
 * Binds the view_empty layout and exposes its ImageView and TextView; its root is a RelativeLayout
 * rather than the ConstraintLayout used by neighbouring bindings. The inflate overloads create the
 * layout and pass its root to bind, which builds the object only when both views are found.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoImg;

  @NonNull
  public final TextView tvNoTip;

  private ViewEmptyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNoImg,
      @NonNull TextView tvNoTip) {
    this.rootView = rootView;
    this.ivNoImg = ivNoImg;
    this.tvNoTip = tvNoTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is done by addView,
    // which needs the parent non-null.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // iv_no_img is checked before tv_no_tip, so when both are absent the message names iv_no_img.
    missingId: {
      id = R.id.iv_no_img;
      ImageView ivNoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoImg == null) {
        break missingId;
      }

      id = R.id.tv_no_tip;
      TextView tvNoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout rooted in another type fails here with
      // ClassCastException.
      return new ViewEmptyBinding((RelativeLayout) rootView, ivNoImg, tvNoTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
