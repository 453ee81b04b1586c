/*
 * Binds the view_amap_path_tool layout: a LinearLayout root with three image views found by id as
 * ivCompass, ivLayer and ivLocation. inflate builds the tree and passes it to bind, so both entry
 * points share the same checks. bind returns a holder with every field set, or throws.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ViewAmapPathToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivLocation;

  private ViewAmapPathToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompass,
      @NonNull ImageView ivLayer, @NonNull ImageView ivLocation) {
    this.rootView = rootView;
    this.ivCompass = ivCompass;
    this.ivLayer = ivLayer;
    this.ivLocation = ivLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmapPathToolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmapPathToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_amap_path_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmapPathToolBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the throw after the block reports the first absent
    // view. For example, with iv_compass present and iv_layer absent, iv_location is never
    // searched and the message names iv_layer.
    missingId: {
      id = R.id.iv_compass;
      ImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.iv_layer;
      ImageView ivLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      return new ViewAmapPathToolBinding((LinearLayout) rootView, ivCompass, ivLayer, ivLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
