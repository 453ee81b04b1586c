/*
 * Binds the views of the item_place_bottom_card layout to typed fields, so callers reach its
 * fourteen children without repeated lookups. Both inflate methods end in bind, and an already
 * inflated root can also go straight to bind. bind looks up every child by id in a fixed order and
 * calls the private constructor only once all of them are found, so a returned instance holds no
 * null view. The first missing child ends binding with a NullPointerException that names its
 * resource.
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

public final class ItemPlaceBottomCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final View vDivider;

  /**
   * Private so that bind is the only way to build an instance, which is why every field below is
   * known to be non-null.
   */
  private ItemPlaceBottomCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivFavour, @NonNull LinearLayout llDetailLocation,
      @NonNull LinearLayout llLonLat, @NonNull LinearLayout llSubLocation,
      @NonNull TextView tvAltitude, @NonNull TextView tvDistance, @NonNull TextView tvLocation,
      @NonNull TextView tvLonLat, @NonNull TextView tvMeasureArea,
      @NonNull TextView tvMeasureDistance, @NonNull TextView tvPublicDynamic,
      @NonNull TextView tvSubLocation, @NonNull View vDivider) {
    this.rootView = rootView;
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

  /**
   * Passes a null parent, so layout_ attributes on the card's root in XML are not turned into
   * layout params; use the three-argument form when the card will sit inside a ViewGroup.
   */
  @NonNull
  public static ItemPlaceBottomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBottomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params suited to it. Attach
    // stays false so the returned view is the card's own root rather than the parent. When
    // attachToParent is true the card is added by hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_place_bottom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBottomCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw, skipping the
    // constructor; because id is assigned before each lookup, it still holds the missing one on
    // exit.
    missingId: {
      // Lookups run in this fixed order, so when several children are absent only the first is
      // reported: with both iv_copy and v_divider missing, the message names iv_copy.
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

      // Requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, and only after all fourteen lookups have succeeded.
      return new ItemPlaceBottomCardBinding((ConstraintLayout) rootView, ivCopy, ivFavour,
          llDetailLocation, llLonLat, llSubLocation, tvAltitude, tvDistance, tvLocation, tvLonLat,
          tvMeasureArea, tvMeasureDistance, tvPublicDynamic, tvSubLocation, vDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names,
    // say, the ll_lon_lat entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
