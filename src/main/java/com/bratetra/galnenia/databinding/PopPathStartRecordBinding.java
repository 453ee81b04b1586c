/*
 * Finds the start-record and cancel text views of pop_path_start_record beneath its LinearLayout
 * root and keeps them in final fields. inflate creates the layout, optionally attaches it, and
 * delegates to bind. bind checks the views in order and stops at the first absent one with a
 * NullPointerException naming it.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

/**
 * Views of R.layout.pop_path_start_record that its popup looks up.
 */
public final class PopPathStartRecordBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvStartRecord;

  @NonNull
  public final android.widget.TextView tvCancel;

  private PopPathStartRecordBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvStartRecord, @NonNull android.widget.TextView tvCancel) {
    this.rootView = rootView;
    this.tvStartRecord = tvStartRecord;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPathStartRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_path_start_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPathStartRecordBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed: R.id.tv_start_record if the first
    // search misses, R.id.tv_cancel if only the second does.
    int id;
    missingId: {
      id = R.id.tv_start_record;
      android.widget.TextView tvStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRecord == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      android.widget.TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopPathStartRecordBinding((android.widget.LinearLayout) rootView, tvStartRecord, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
