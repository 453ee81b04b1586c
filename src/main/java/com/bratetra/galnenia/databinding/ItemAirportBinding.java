/*
 * Binds the item_airport layout, exposing its thumbnail, selection icon, name and type labels as
 * fields. inflate creates the layout and passes it to bind. bind first casts the root to
 * ConstraintLayout, then looks up the four children and throws on the first missing one.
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

public final class ItemAirportBinding implements ViewBinding {
  /**
   * Same object as clRoot; both fields point at the layout's top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself rather than a child, so changing it changes what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAirportThumb;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvAirportName;

  @NonNull
  public final TextView tvAirportType;

  private ItemAirportBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivAirportThumb, @NonNull ImageView ivChoose,
      @NonNull TextView tvAirportName, @NonNull TextView tvAirportType) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAirportThumb = ivAirportThumb;
    this.ivChoose = ivChoose;
    this.tvAirportName = tvAirportName;
    this.tvAirportType = tvAirportType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is attached separately,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException even when children are missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each lookup sets id first, so the error path after the block always names the view that
      // was not found, e.g. iv_choose if the thumbnail resolved but the choose icon did not.
      id = R.id.iv_airport_thumb;
      ImageView ivAirportThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivAirportThumb == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_airport_name;
      TextView tvAirportName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportName == null) {
        break missingId;
      }

      id = R.id.tv_airport_type;
      TextView tvAirportType = ViewBindings.findChildViewById(rootView, id);
      if (tvAirportType == null) {
        break missingId;
      }

      return new ItemAirportBinding((ConstraintLayout) rootView, clRoot, ivAirportThumb, ivChoose,
          tvAirportName, tvAirportType);
    }
    // Reached only through break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
