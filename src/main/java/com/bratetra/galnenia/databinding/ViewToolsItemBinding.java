/*
 * Binds a tool item layout. The inflate methods build the view tree from R.layout.view_tools_item
 * and pass its root to bind. bind finds the background view, the shapeable image and the text
 * label by ID and stores them with the root in one holder whose fields cannot be reassigned. Any
 * missing child stops binding with a NullPointerException that names that ID, so the layout and
 * these fields must keep matching IDs.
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

public final class ViewToolsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivBg;

  @NonNull
  public final ShapeableImageView ivMain;

  @NonNull
  public final TextView tvMain;

  private ViewToolsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View ivBg,
      @NonNull ShapeableImageView ivMain, @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMain = ivMain;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached and the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params from
    // it; attaching is done separately below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_tools_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // set to the first missing view, which the error message then names.
    missingId: {
      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_main;
      ShapeableImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the inflated layout is not a ConstraintLayout.
      return new ViewToolsItemBinding((ConstraintLayout) rootView, ivBg, ivMain, tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
