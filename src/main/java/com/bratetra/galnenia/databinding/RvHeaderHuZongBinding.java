/*
 * Binds the rv_header_hu_zong layout: a LinearLayout root holding a Banner, a RecyclerView and
 * three other views found by id. Both inflate methods end in bind, which checks the five ids in
 * order, throws at the first missing one, or else passes every reference to the private
 * constructor.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.youth.banner.Banner;

/**
 * Fields are final and filled once; no method changes them after bind.
 */
public final class RvHeaderHuZongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final View vLive;

  private RvHeaderHuZongBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llLive, @NonNull RecyclerView recyclerView, @NonNull TextView tvLive,
      @NonNull View vLive) {
    this.rootView = rootView;
    this.banner = banner;
    this.llLive = llLive;
    this.recyclerView = recyclerView;
    this.tvLive = tvLive;
    this.vLive = vLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHeaderHuZongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the root is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHeaderHuZongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, so the inflater always returns the layout's own root; the
    // parent, if any, only lends layout params.
    View root = inflater.inflate(R.layout.rv_header_hu_zong, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHeaderHuZongBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      // The id here is recyclerView, spelled as written, unlike the snake_case ids around it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.v_live;
      View vLive = ViewBindings.findChildViewById(rootView, id);
      if (vLive == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the bound view itself to be one; a different root type
      // fails here.
      return new RvHeaderHuZongBinding((LinearLayout) rootView, banner, llLive, recyclerView, tvLive,
          vLive);
    }
    // If banner and v_live are both missing, id still holds banner's id, so only that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
