/*
 * Binds the rv_item_flight_record_filter layout: a ConstraintLayout root with an ImageView,
 * ivSelect, and a TextView, tvFilter. inflate builds the view and delegates to bind. bind resolves
 * both children once and either returns a binding with non-null fields or throws, naming the first
 * id it could not find.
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

public final class RvItemFlightRecordFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvFilter;

  private RvItemFlightRecordFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFlightRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFlightRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row itself. The attach step below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_flight_record_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFlightRecordFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If iv_select and tv_filter are both missing, only iv_select is reported, because the block
      // exits on the first failure.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
      if (ivSelect == null) {
        id = R.id.iv_select;
        break missingId;
      }

      TextView tvFilter = ViewBindings.findChildViewById(rootView, R.id.tv_filter);
      if (tvFilter == null) {
        id = R.id.tv_filter;
        break missingId;
      }

      // Throws ClassCastException if the root of the passed view is not a ConstraintLayout, even
      // when both children exist.
      return new RvItemFlightRecordFilterBinding((ConstraintLayout) rootView, ivSelect, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
