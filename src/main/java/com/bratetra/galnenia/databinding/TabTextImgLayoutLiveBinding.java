/*
 * Gives typed access to the tab_text_img_layout_live views. inflate builds the tree and passes it
 * to bind, which requires an ImageView with id iv_main below the root. llLive is not looked up but
 * is the LinearLayout root itself, so it and getRoot return the same view.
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

public final class TabTextImgLayoutLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LinearLayout llLive;

  private TabTextImgLayoutLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMain,
      @NonNull LinearLayout llLive) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.llLive = llLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextImgLayoutLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextImgLayoutLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.tab_text_img_layout_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextImgLayoutLiveBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      // Taking llLive from the root needs no null check, but a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llLive = (LinearLayout) rootView;

      return new TabTextImgLayoutLiveBinding((LinearLayout) rootView, ivMain, llLive);
    }
    // Only iv_main can be missing, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
