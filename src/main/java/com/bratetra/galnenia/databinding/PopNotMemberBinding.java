/*
 * Holds the cancel and confirm text views of the pop_not_member layout under its ConstraintLayout
 * root. Inflation always ends in bind, which finds both views by id, casts each to TextView and
 * reports the first missing id by resource name.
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

/** View binding of pop_not_member (the view binding compiler's form; the class was missing). */
public final class PopNotMemberBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  private PopNotMemberBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView tvCancel, @NonNull android.widget.TextView tvConfirm) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNotMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the caller to attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNotMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_not_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNotMemberBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. If tv_cancel is found but tv_confirm is not, the break leaves id
    // at R.id.tv_confirm, and that name goes into the exception.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      View tvCancel_ = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel_ == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      View tvConfirm_ = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm_ == null) {
        break missingId;
      }
      // The views arrive as plain View, so these casts throw ClassCastException if either id
      // belongs to a view that is not a TextView.
      return new PopNotMemberBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, (android.widget.TextView) tvCancel_, (android.widget.TextView) tvConfirm_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
