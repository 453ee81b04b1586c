/*
 * Binds the rv_header_travel layout's list and title views along the same path as the other
 * bindings: an inflate overload inflates the layout and may add it to a parent, then bind looks up
 * the two ids in order and throws a NullPointerException naming the first one that is missing.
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
import com.bratetra.galnenia.view.AutoRecyclerView;

public final class RvHeaderTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private RvHeaderTravelBinding(@NonNull LinearLayout rootView,
      @NonNull AutoRecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHeaderTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHeaderTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_header_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHeaderTravelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This looks up R.id.recyclerView, a different id from the R.id.recycler_view used by the
      // sakura header binding, so each layout must declare the exact id its own binding expects.
      id = R.id.recyclerView;
      AutoRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when both views were found, and the root must also be a LinearLayout or the
      // cast throws ClassCastException.
      return new RvHeaderTravelBinding((LinearLayout) rootView, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
