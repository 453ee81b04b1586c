/*
 * Wraps one inflated list-item layout and exposes four of its child views as typed final fields,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * resolves every child in a fixed order and only then builds the holder. The root is kept
 * privately and returned by getRoot. Callers either inflate the layout here or pass an already
 * inflated view to bind.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

public final class RvItemSceneDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vVip;

  private RvItemSceneDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ShapeableImageView sivCover, @NonNull TextView tvName, @NonNull View vVip) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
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
  public static RvItemSceneDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSceneDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters during inflation without
    // attaching the view. Attaching is done separately below, so when attachToParent is true the
    // parent must not be null.
    View root = inflater.inflate(R.layout.rv_item_scene_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSceneDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still holding that resource, so the first
    // missing view in this order is the one reported. For example, if siv_cover is absent, tv_name
    // and v_vip are never searched.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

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

      // The root must itself be a ConstraintLayout. Any other root type fails this cast with a
      // ClassCastException rather than the missing-view error below.
      return new RvItemSceneDataBinding((ConstraintLayout) rootView, ivSelect, sivCover, tvName,
          vVip);
    }
    // Reached only by a break. getResourceName turns the integer id into its qualified name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
