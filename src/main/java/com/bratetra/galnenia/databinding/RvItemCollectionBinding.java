/*
 * Binds a collection list row made of a rounded image, a name label and a bottom view under a
 * ConstraintLayout root. As in the other bindings, the inflate overloads end in bind, which looks
 * up the three ids in order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing id.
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

public final class RvItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ShapeableImageView from the Material library, so the view with id iv_main must be of
   * that class or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivMain;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View vBottom;

  private RvItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivMain, @NonNull TextView tvName, @NonNull View vBottom) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.tvName = tvName;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached below and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_main;
      ShapeableImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another class fails with
      // ClassCastException even after all three lookups have succeeded.
      return new RvItemCollectionBinding((ConstraintLayout) rootView, ivMain, tvName, vBottom);
    }
    // Reached only by a break, with id holding the first of iv_main, tv_name or v_bottom that
    // could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
