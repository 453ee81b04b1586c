/*
 * Binds the three child views of the view_empty_collect layout, an image and two text views, to
 * typed final fields so callers skip repeated lookups. Both inflate overloads end in bind. bind
 * looks up each child by ID in a fixed order and builds the binding only when all three are found.
 * Otherwise it throws a NullPointerException naming the first absent ID. bind casts the layout
 * root to ConstraintLayout, so the root must be that type.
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

public final class ViewEmptyCollectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAbove;

  @NonNull
  public final TextView tvBellow;

  @NonNull
  public final TextView tvMiddle;

  private ViewEmptyCollectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAbove,
      @NonNull TextView tvBellow, @NonNull TextView tvMiddle) {
    this.rootView = rootView;
    this.ivAbove = ivAbove;
    this.tvBellow = tvBellow;
    this.tvMiddle = tvMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from XML have no container to resolve
    // against until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root rather than the parent, while
    // a non-null parent still supplies layout params. If attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.view_empty_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyCollectBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried. For
    // example, if iv_above exists but tv_bellow does not, the exception below names tv_bellow.
    missingId: {
      id = R.id.iv_above;
      ImageView ivAbove = ViewBindings.findChildViewById(rootView, id);
      if (ivAbove == null) {
        break missingId;
      }

      id = R.id.tv_bellow;
      TextView tvBellow = ViewBindings.findChildViewById(rootView, id);
      if (tvBellow == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      return new ViewEmptyCollectBinding((ConstraintLayout) rootView, ivAbove, tvBellow, tvMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
