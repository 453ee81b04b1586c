/*
 * Binds the plane-selection item layout: a LinearLayout root with a title block, lock and plane
 * images, a price container and three text views. The inflate methods only create the view, then
 * delegate to bind. bind looks up each required child by ID in a fixed order, reuses the root
 * itself as the root field, and passes everything to the private constructor. A missing child
 * aborts with a NullPointerException naming its ID.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ItemSelectPlaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final RelativeLayout rlPrice;

  /**
   * Holds the same LinearLayout object that getRoot() returns, so both references reach one view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemSelectPlaneBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivLock, @NonNull ImageView ivPlane, @NonNull RelativeLayout rlPrice,
      @NonNull LinearLayout root, @NonNull TextView tvDescription, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivLock = ivLock;
    this.ivPlane = ivPlane;
    this.rlPrice = rlPrice;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the item is attached separately so that
    // bind gets the item root, not the parent.
    View root = inflater.inflate(R.layout.item_select_plane, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPlaneBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so a break leaves the failing ID in it. For example, if
    // iv_plane is absent, lookups stop there and the error names iv_plane even when tv_price is
    // missing too.
    int id;
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_plane;
      ImageView ivPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivPlane == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      // The cast comes after four lookups. A missing cl_title, iv_lock, iv_plane or rl_price is
      // reported before a root of the wrong type fails with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Both the rootView and root arguments are the same object, cast once each.
      return new ItemSelectPlaneBinding((LinearLayout) rootView, clTitle, ivLock, ivPlane, rlPrice,
          root, tvDescription, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
