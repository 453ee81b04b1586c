/*
 * Gives typed access to the tab_text_img_layout_overlook views. inflate builds the tree and hands
 * it to bind, which requires an ImageView with id iv_main below the root. llOverlook is the
 * LinearLayout root itself rather than a child, so it refers to the same view as getRoot.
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

public final class TabTextImgLayoutOverlookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LinearLayout llOverlook;

  private TabTextImgLayoutOverlookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMain, @NonNull LinearLayout llOverlook) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.llOverlook = llOverlook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextImgLayoutOverlookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, addView is skipped and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextImgLayoutOverlookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only lets the inflater build the root's layout params; attaching comes after.
    View root = inflater.inflate(R.layout.tab_text_img_layout_overlook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextImgLayoutOverlookBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_main;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      // There is no lookup for llOverlook, since it is the root; a non-LinearLayout root throws
      // ClassCastException at this cast.
      LinearLayout llOverlook = (LinearLayout) rootView;

      return new TabTextImgLayoutOverlookBinding((LinearLayout) rootView, ivMain, llOverlook);
    }
    // Only iv_main is looked up, so this is the one name the message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
