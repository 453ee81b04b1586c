/*
 * Binds a search result row whose root ConstraintLayout also serves as clMain, alongside one image
 * and two text views. Callers use an inflate overload or call bind on an existing row; bind checks
 * three child ids in order and throws a NullPointerException naming the first one that is absent.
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

public final class RvItemAirlineSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child view, so
   * changes made through either reference affect the whole row.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLocation;

  private RvItemAirlineSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivLeft, @NonNull TextView tvDes,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivLeft = ivLeft;
    this.tvDes = tvDes;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAirlineSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAirlineSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row itself; when attachToParent is true
    // the row is added afterwards, and a null parent then fails with a NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_airline_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAirlineSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast without any id lookup and before id is first assigned, so a root that is not a
      // ConstraintLayout throws ClassCastException here and never produces the missing-id message.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Child ids are checked in this order: iv_left, tv_des, tv_location; the first one not found
      // is the one reported.
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The same root is passed twice, once as the binding root and once as clMain.
      return new RvItemAirlineSearchResultBinding((ConstraintLayout) rootView, clMain, ivLeft,
          tvDes, tvLocation);
    }
    // id is always assigned before any break, so it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
