/*
 * Binds the activity_flight_record layout to typed fields for its back button, background image,
 * title row, list and filter views. inflate builds the tree from R.layout.activity_flight_record
 * and passes its root to bind. bind looks up the six child ids in declaration order and either
 * constructs the binding or throws for the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ActivityFlightRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivShaixuan;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFilter;

  /**
   * Private, so bind is the only caller, and it calls this only after all six lookups have
   * returned non-null views.
   */
  private ActivityFlightRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull ImageView ivShaixuan,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivShaixuan = ivShaixuan;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the view is added to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root. Attaching, when
    // requested, is done by addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_flight_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightRecordBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // For example, if only ll_title is absent, the lookups for iv_back, iv_background and
    // iv_shaixuan succeed, the fourth fails, and the message names ll_title.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_shaixuan;
      ImageView ivShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (ivShaixuan == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, matching the type of the rootView
      // field.
      return new ActivityFlightRecordBinding((ConstraintLayout) rootView, ivBack, ivBackground,
          ivShaixuan, llTitle, recyclerView, tvFilter);
    }
    // The message is built from the resource name of the failed id, so the exception names the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
