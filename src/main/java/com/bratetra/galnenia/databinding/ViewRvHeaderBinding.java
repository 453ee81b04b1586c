/*
 * Maps the view_rv_header layout onto a binding object that exposes its LinearLayout root and a
 * single text view. Callers either inflate the layout here or pass an existing root to bind. Bind
 * resolves the text view by ID and throws if it is absent.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ViewRvHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ViewBindings.findChildViewById searches the root's descendants, not the root itself, for this
   * view.
   */
  @NonNull
  public final TextView tvRefreshHeader;

  private ViewRvHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRefreshHeader) {
    this.rootView = rootView;
    this.tvRefreshHeader = tvRefreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRvHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rv_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRvHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_refresh_header;
      TextView tvRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshHeader == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type. A root of another type fails here
      // with ClassCastException.
      return new ViewRvHeaderBinding((LinearLayout) rootView, tvRefreshHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
