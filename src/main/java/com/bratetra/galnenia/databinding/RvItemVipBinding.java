/*
 * Binds a list-item layout with one image and one text view. The root ConstraintLayout is exposed
 * twice: privately through getRoot and publicly as the rootView field. bind fills both from the
 * same view object, so the two references point at one layout.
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

import com.bratetra.galnenia.R;

public final class RvItemVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Holds the same object as rootView_, giving public access to the root without going through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvContent;

  private RvItemVipBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivMain,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvContent) {
    this.rootView_ = rootView_;
    this.ivMain = ivMain;
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RvItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout parameters apply. addView then requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemVipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing iv_main reports the missing-view
      // exception whatever the root type. With iv_main present, a wrong root type throws
      // ClassCastException here before tv_content is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView is cast again here and clRoot is the same object, so rootView_ and rootView end
      // up identical. ivMain is passed second, matching the constructor's parameter order.
      return new RvItemVipBinding((ConstraintLayout) rootView, ivMain, clRoot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
