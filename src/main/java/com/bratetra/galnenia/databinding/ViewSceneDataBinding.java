/*
 * Wraps the view_scene_data layout: a ConstraintLayout root with a RecyclerView and a title text
 * view. inflate builds the tree and delegates to bind. Bind resolves recyclerView and then
 * tv_title by ID, stopping at the first miss with a NullPointerException that names it. A returned
 * binding therefore has both children non-null.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ViewSceneDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ViewSceneDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSceneDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSceneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_scene_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSceneDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path while id
    // still holds the ID being searched. If both children are absent, only recyclerView is
    // reported, because it is checked first.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, or ClassCastException is
      // thrown.
      return new ViewSceneDataBinding((ConstraintLayout) rootView, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
