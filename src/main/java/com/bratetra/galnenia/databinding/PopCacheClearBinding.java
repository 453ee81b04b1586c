/*
 * Binds the pop_cache_clear layout to three typed child views: an image, a progress bar and a text
 * view. inflate inflates the layout and passes its root to bind. bind finds each child by id and
 * returns the binding only if all three exist; otherwise it throws a NullPointerException naming
 * the first id not found.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class PopCacheClearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvBelow;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private PopCacheClearBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull ProgressBar loading, @NonNull TextView tvBelow) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.loading = loading;
    this.tvBelow = tvBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCacheClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCacheClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a requested attach is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_cache_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCacheClearBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order iv_top, loading, tv_below, and id records the current one, so the
    // error reports the first view that is missing.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_below;
      TextView tvBelow = ViewBindings.findChildViewById(rootView, R.id.tv_below);
      if (tvBelow == null) {
        break missingId;
      }

      // The root itself is not checked; if it is not a ConstraintLayout, this cast throws
      // ClassCastException.
      return new PopCacheClearBinding((ConstraintLayout) rootView, ivTop, loading, tvBelow);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
