/*
 * Looks up the six views of the pop_mine_path_center popup under a LinearLayout root and keeps
 * them in final fields, so callers reach each view without searching again. inflate builds the
 * layout and hands its root to bind. bind searches the root's descendants one id at a time and
 * builds the holder only when every view is found. A missing view stops construction with a
 * NullPointerException naming its resource, instead of leaving a field null.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

/**
 * Views of R.layout.pop_mine_path_center that its popup looks up.
 */
public final class PopMinePathCenterBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout llFavour;

  @NonNull
  public final android.widget.ImageView ivFavour;

  @NonNull
  public final android.widget.TextView tvFavour;

  @NonNull
  public final android.widget.LinearLayout llEdit;

  @NonNull
  public final android.view.View vSplit;

  @NonNull
  public final android.widget.LinearLayout llDel;

  private PopMinePathCenterBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout llFavour,
      @NonNull android.widget.ImageView ivFavour, @NonNull android.widget.TextView tvFavour, @NonNull android.widget.LinearLayout llEdit, @NonNull android.view.View vSplit, @NonNull android.widget.LinearLayout llDel) {
    this.rootView = rootView;
    this.llFavour = llFavour;
    this.ivFavour = ivFavour;
    this.tvFavour = tvFavour;
    this.llEdit = llEdit;
    this.vSplit = vSplit;
    this.llDel = llDel;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMinePathCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent, which is
    // what bind needs. parent still supplies layout parameters, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_mine_path_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMinePathCenterBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step, so after a break it names the first view that was
    // not found. For example, if the first two lookups succeed and the third returns null, id is
    // R.id.tv_favour.
    int id;
    missingId: {
      id = R.id.ll_favour;
      android.widget.LinearLayout llFavour = ViewBindings.findChildViewById(rootView, id);
      if (llFavour == null) {
        break missingId;
      }

      id = R.id.iv_favour;
      android.widget.ImageView ivFavour = ViewBindings.findChildViewById(rootView, id);
      if (ivFavour == null) {
        break missingId;
      }

      id = R.id.tv_favour;
      android.widget.TextView tvFavour = ViewBindings.findChildViewById(rootView, id);
      if (tvFavour == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      android.widget.LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.v_split;
      android.view.View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      id = R.id.ll_del;
      android.widget.LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new PopMinePathCenterBinding((android.widget.LinearLayout) rootView, llFavour, ivFavour, tvFavour, llEdit, vSplit, llDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
