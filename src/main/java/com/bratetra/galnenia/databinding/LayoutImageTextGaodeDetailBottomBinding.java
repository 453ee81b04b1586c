/*
 * Binds layout_image_text_gaode_detail_bottom to a typed holder with the same four views and
 * lookup order as the video bottom binding: two CustomImageAboveTextBottomView fields plus address
 * and distance TextViews under a LinearLayout root. Callers go through inflate or bind; the
 * private constructor is reached only after every lookup has succeeded.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.CustomImageAboveTextBottomView;

/**
 * Holds no state beyond the root and four view references, all fixed at construction.
 */
public final class LayoutImageTextGaodeDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageAboveTextBottomView ciatbvCollection;

  @NonNull
  public final CustomImageAboveTextBottomView ciatbvMap;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  private LayoutImageTextGaodeDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageAboveTextBottomView ciatbvCollection,
      @NonNull CustomImageAboveTextBottomView ciatbvMap, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.ciatbvCollection = ciatbvCollection;
    this.ciatbvMap = ciatbvMap;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageTextGaodeDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageTextGaodeDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater never attaches
    // and the explicit addView cannot add the root twice.
    View root = inflater.inflate(R.layout.layout_image_text_gaode_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageTextGaodeDetailBottomBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The same id names the view being searched at every step; e.g. a missing ciatbv_map stops the
    // walk after ciatbv_collection, and tv_address and tv_distance are never looked up.
    missingId: {
      id = R.id.ciatbv_collection;
      CustomImageAboveTextBottomView ciatbvCollection = ViewBindings.findChildViewById(rootView, id);
      if (ciatbvCollection == null) {
        break missingId;
      }

      id = R.id.ciatbv_map;
      CustomImageAboveTextBottomView ciatbvMap = ViewBindings.findChildViewById(rootView, id);
      if (ciatbvMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      return new LayoutImageTextGaodeDetailBottomBinding((LinearLayout) rootView, ciatbvCollection,
          ciatbvMap, tvAddress, tvDistance);
    }
    // Builds the message by appending the failing view's resource name to a fixed prefix, then
    // aborts binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
