/*
 * Binds the badge layout's image and its two text views to typed fields. inflate creates the
 * layout and passes it to bind. bind looks up each child in a fixed order and either returns a
 * fully populated binding or throws, naming the first view that could not be found.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ViewCustomBageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private ViewCustomBageViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivView,
      @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivView = ivView;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomBageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unresolved until the caller adds
    // it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomBageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView attaches the view separately.
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_custom_bage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomBageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order is iv_view, then tv_count, then tv_name, so with tv_count and tv_name both
    // missing, the message names tv_count.
    missingId: {
      id = R.id.iv_view;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, and any other root type raises ClassCastException.
      return new ViewCustomBageViewBinding((ConstraintLayout) rootView, ivView, tvCount, tvName);
    }
    // For example, a missing tv_name gives "Missing required view with ID:
    // com.bratetra.galnenia:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
