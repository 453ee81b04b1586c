/*
 * Binds the view_map_select_point layout to fifteen typed child references under a
 * ConstraintLayout root. inflate builds the tree and optionally attaches it; bind looks up each
 * child by id and builds the binding only when all are found, otherwise it throws and names the
 * first missing id. Fields are final, so a binding always points at the views it was created with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ViewMapSelectPointBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class. Binding a tree with
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFavour;

  @NonNull
  public final LinearLayout llDetailLocation;

  @NonNull
  public final LinearLayout llLonLat;

  @NonNull
  public final LinearLayout llSubLocation;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLonLat;

  @NonNull
  public final TextView tvMeasureArea;

  @NonNull
  public final TextView tvMeasureDistance;

  @NonNull
  public final TextView tvPublicDynamic;

  @NonNull
  public final TextView tvSubLocation;

  /**
   * Declared as a plain View, so any view class under this id is accepted. That makes it the only
   * lookup here that cannot fail on a type mismatch.
   */
  @NonNull
  public final View vDivider;

  /**
   * Only bind calls this, after every lookup has returned non-null. The parameter order must
   * follow bind's call, since several adjacent parameters share a type.
   */
  private ViewMapSelectPointBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCopy, @NonNull ImageView ivFavour,
      @NonNull LinearLayout llDetailLocation, @NonNull LinearLayout llLonLat,
      @NonNull LinearLayout llSubLocation, @NonNull TextView tvAltitude,
      @NonNull TextView tvDistance, @NonNull TextView tvLocation, @NonNull TextView tvLonLat,
      @NonNull TextView tvMeasureArea, @NonNull TextView tvMeasureDistance,
      @NonNull TextView tvPublicDynamic, @NonNull TextView tvSubLocation, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCopy = ivCopy;
    this.ivFavour = ivFavour;
    this.llDetailLocation = llDetailLocation;
    this.llLonLat = llLonLat;
    this.llSubLocation = llSubLocation;
    this.tvAltitude = tvAltitude;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvLonLat = tvLonLat;
    this.tvMeasureArea = tvMeasureArea;
    this.tvMeasureDistance = tvMeasureDistance;
    this.tvPublicDynamic = tvPublicDynamic;
    this.tvSubLocation = tvSubLocation;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapSelectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapSelectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root while attaching is deferred, so the inflated
    // layout root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.view_map_select_point, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapSelectPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the resource that was not
    // found. Success returns from inside the block.
    missingId: {
      // Checks run in the order of the field names and stop at the first miss. If tv_altitude and
      // v_divider were both absent, only tv_altitude would be reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_favour;
      ImageView ivFavour = ViewBindings.findChildViewById(rootView, id);
      if (ivFavour == null) {
        break missingId;
      }

      id = R.id.ll_detail_location;
      LinearLayout llDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLocation == null) {
        break missingId;
      }

      id = R.id.ll_lon_lat;
      LinearLayout llLonLat = ViewBindings.findChildViewById(rootView, id);
      if (llLonLat == null) {
        break missingId;
      }

      id = R.id.ll_sub_location;
      LinearLayout llSubLocation = ViewBindings.findChildViewById(rootView, id);
      if (llSubLocation == null) {
        break missingId;
      }

      id = R.id.tv_altitude;
      // The lookup's type comes from the assignment, so a view with this id that is not a TextView
      // raises ClassCastException here instead of being reported as missing.
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_lon_lat;
      TextView tvLonLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLonLat == null) {
        break missingId;
      }

      id = R.id.tv_measure_area;
      TextView tvMeasureArea = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureArea == null) {
        break missingId;
      }

      id = R.id.tv_measure_distance;
      TextView tvMeasureDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureDistance == null) {
        break missingId;
      }

      id = R.id.tv_public_dynamic;
      TextView tvPublicDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicDynamic == null) {
        break missingId;
      }

      id = R.id.tv_sub_location;
      TextView tvSubLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLocation == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Built only when all fifteen lookups succeeded, so every field of the result is non-null.
      return new ViewMapSelectPointBinding((ConstraintLayout) rootView, ivClose, ivCopy, ivFavour,
          llDetailLocation, llLonLat, llSubLocation, tvAltitude, tvDistance, tvLocation, tvLonLat,
          tvMeasureArea, tvMeasureDistance, tvPublicDynamic, tvSubLocation, vDivider);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // com.bratetra.galnenia:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
