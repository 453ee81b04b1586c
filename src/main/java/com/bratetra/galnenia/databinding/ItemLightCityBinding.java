/*
 * Binds the item_light_city layout, rooted at a CardView, to typed fields for its city image and
 * labels and for a ConstraintLayout and LinearLayout under the not-found ids. Callers either
 * inflate through inflate, which ends in bind, or call bind on an existing tree. bind checks the
 * children in a fixed order, casts the root once, and throws a NullPointerException naming the
 * first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ItemLightCityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clNotFound;

  @NonNull
  public final ImageView ivCityPic;

  @NonNull
  public final LinearLayout llNotFoundCenterIcon;

  /**
   * Holds the same object as rootView, since bind assigns both from a single cast, so changes made
   * through either field affect one view.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCityType;

  private ItemLightCityBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clNotFound,
      @NonNull ImageView ivCityPic, @NonNull LinearLayout llNotFoundCenterIcon,
      @NonNull CardView root, @NonNull TextView tvCityName, @NonNull TextView tvCityType) {
    this.rootView = rootView;
    this.clNotFound = clNotFound;
    this.ivCityPic = ivCityPic;
    this.llNotFoundCenterIcon = llNotFoundCenterIcon;
    this.root = root;
    this.tvCityName = tvCityName;
    this.tvCityType = tvCityType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this item's CardView rather than the parent;
    // a true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_light_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightCityBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.cl_not_found;
      ConstraintLayout clNotFound = ViewBindings.findChildViewById(rootView, id);
      if (clNotFound == null) {
        break missingId;
      }

      id = R.id.iv_city_pic;
      ImageView ivCityPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCityPic == null) {
        break missingId;
      }

      id = R.id.ll_not_found_center_icon;
      // A view with this id that is not a LinearLayout fails with ClassCastException here instead
      // of being reported as missing.
      LinearLayout llNotFoundCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (llNotFoundCenterIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a CardView throws ClassCastException
      // only after cl_not_found, iv_city_pic and ll_not_found_center_icon are found; if one of
      // those is missing, that is reported first.
      CardView root = (CardView) rootView;

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_city_type;
      TextView tvCityType = ViewBindings.findChildViewById(rootView, id);
      if (tvCityType == null) {
        break missingId;
      }

      return new ItemLightCityBinding((CardView) rootView, clNotFound, ivCityPic,
          llNotFoundCenterIcon, root, tvCityName, tvCityType);
    }
    // Reached only through a break; for example, if tv_city_name is absent, every earlier check
    // has passed and the message names tv_city_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
