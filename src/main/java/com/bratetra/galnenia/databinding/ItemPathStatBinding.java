/*
 * Gives typed access to the views of the item_path_stat layout, whose root also serves as the
 * clRoot field. The inflate overloads build the tree and pass its root to bind. bind checks three
 * child ids in order and throws on the first one that is missing.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ItemPathStatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View line1;

  @NonNull
  public final View stock;

  @NonNull
  public final TextView tvDay;

  private ItemPathStatBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull View line1, @NonNull View stock, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.line1 = line1;
    this.stock = stock;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created without parent layout params and left detached.
   */
  @NonNull
  public static ItemPathStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPathStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so the returned view is the item root; attaching, if
    // requested, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_path_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPathStatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException at
      // once instead of reporting a missing id.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.line1;
      // line1 and stock are typed as plain View, so any view class under these ids is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.stock;
      View stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // clRoot and the cast rootView are the same object, so getRoot and clRoot return the same
      // view.
      return new ItemPathStatBinding((ConstraintLayout) rootView, clRoot, line1, stock, tvDay);
    }
    // Names the first missing id; for example, if line1 is present but stock is not, this yields
    // com.bratetra.galnenia:id/stock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
