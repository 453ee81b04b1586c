/*
 * Binds layout_image_text_detail_bottom_video, whose LinearLayout root carries two
 * CustomImageAboveTextBottomView items and two TextViews, to public final fields. inflate produces
 * the tree and bind resolves ciatbv_collection, ciatbv_map, tv_address and tv_distance in that
 * order, returning a binding only when all four are present.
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

public final class LayoutImageTextDetailBottomVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomImageAboveTextBottomView ciatbvCollection;

  @NonNull
  public final CustomImageAboveTextBottomView ciatbvMap;

  /**
   * tvAddress and tvDistance are plain TextViews, so callers set their text directly through these
   * fields.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  private LayoutImageTextDetailBottomVideoBinding(@NonNull LinearLayout rootView,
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
  public static LayoutImageTextDetailBottomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageTextDetailBottomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_text_detail_bottom_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageTextDetailBottomVideoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // id tracks the lookup in progress; when tv_distance alone is absent, the first three finds
    // succeed, id is left at R.id.tv_distance and the exception message carries that resource
    // name.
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

      // Constructed only here, so no binding can hold a partial set of views.
      return new LayoutImageTextDetailBottomVideoBinding((LinearLayout) rootView, ciatbvCollection,
          ciatbvMap, tvAddress, tvDistance);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; this line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
