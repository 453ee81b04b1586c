/*
 * Wraps the pop_edit_delete layout, a LinearLayout root with two LinearLayout children, tv_del and
 * tv_edit. inflate builds the tree and bind resolves both children by id, throwing if either is
 * absent.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class PopEditDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvDel;

  @NonNull
  public final LinearLayout tvEdit;

  private PopEditDeleteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvDel,
      @NonNull LinearLayout tvEdit) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params. Attaching happens below, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_edit_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditDeleteBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; it is reported if that view is missing.
    int id;
    // tv_del is checked before tv_edit, so when both are missing the message names tv_del.
    missingId: {
      id = R.id.tv_del;
      LinearLayout tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      LinearLayout tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root cast to LinearLayout matches getRoot's return type; a root of another class fails
      // with ClassCastException.
      return new PopEditDeleteBinding((LinearLayout) rootView, tvDel, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
