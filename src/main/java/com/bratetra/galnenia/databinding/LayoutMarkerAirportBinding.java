/*
 * Inflates or wraps the airport marker layout and exposes its ConstraintLayout root plus the
 * iv_airport, iv_line, tv_name and view_bg children as final fields. Both inflate overloads end in
 * bind. bind looks the children up in that fixed order, stops at the first one that is absent and
 * throws, so a returned binding never holds a null child view.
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

public final class LayoutMarkerAirportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAirport;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewBg;

  private LayoutMarkerAirportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAirport, @NonNull ImageView ivLine, @NonNull TextView tvName,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivAirport = ivAirport;
    this.ivLine = ivLine;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root rather than the
    // parent. Attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_marker_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerAirportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.iv_airport;
      ImageView ivAirport = ViewBindings.findChildViewById(rootView, id);
      if (ivAirport == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of any other type fails here
      // with a ClassCastException.
      return new LayoutMarkerAirportBinding((ConstraintLayout) rootView, ivAirport, ivLine, tvName,
          viewBg);
    }
    // If iv_line were the absent view, the message would end with its full resource name in
    // package:id/iv_line form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
