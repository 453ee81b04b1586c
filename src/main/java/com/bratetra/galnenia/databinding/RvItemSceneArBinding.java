/*
 * Binds rv_item_scene_ar: a ConstraintLayout root holding sivCover, tvName and a plain View, vVip.
 * inflate builds the tree and passes its root to bind. bind looks up the three children in that
 * order and builds the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first id not found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

public final class RvItemSceneArBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so callers get no subtype methods without a cast.
   */
  @NonNull
  public final View vVip;

  private RvItemSceneArBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView sivCover, @NonNull TextView tvName, @NonNull View vVip) {
    this.rootView = rootView;
    this.sivCover = sivCover;
    this.tvName = tvName;
    this.vVip = vVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSceneArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSceneArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The parent supplies layout
    // params and is attached to only when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_scene_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSceneArBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The order of lookups decides which id is reported. With tv_name and v_vip both absent, only
    // tv_name is named.
    missingId: {
      id = R.id.siv_cover;
      ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, id);
      if (sivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_vip;
      View vVip = ViewBindings.findChildViewById(rootView, id);
      if (vVip == null) {
        break missingId;
      }

      // Reached only once all three views are found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RvItemSceneArBinding((ConstraintLayout) rootView, sivCover, tvName, vVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
