/*
 * Gives typed access to the fifteen named child views of the rv_header_playback layout, whose root
 * is a RelativeLayout. Both inflate overloads create the view tree and pass it to bind, which is
 * also the entry point for a tree inflated elsewhere. bind looks the ids up one after another in a
 * fixed order, stops at the first that is absent and throws a NullPointerException naming it, and
 * otherwise hands all fifteen views to the private constructor in one call.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.bratetra.galnenia.R;

public final class RvHeaderPlaybackBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the inflated tree, returned by getRoot; llRoot and cvRoot,
   * despite their names, are children found by id beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ImageView ivWatchLive;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ShadowLayout slLiving;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchLive;

  @NonNull
  public final TextView tvWatchingNum;

  @NonNull
  public final View vPlaceholder;

  private RvHeaderPlaybackBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clCover, @NonNull CardView cvRoot, @NonNull ImageView ivCover,
      @NonNull ImageView ivLiving, @NonNull ImageView ivWatchLive, @NonNull LinearLayout llLiving,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llRoot, @NonNull LinearLayout llTitle,
      @NonNull ShadowLayout slLiving, @NonNull TextView tvRecommend, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchLive, @NonNull TextView tvWatchingNum, @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.cvRoot = cvRoot;
    this.ivCover = ivCover;
    this.ivLiving = ivLiving;
    this.ivWatchLive = ivWatchLive;
    this.llLiving = llLiving;
    this.llRecommend = llRecommend;
    this.llRoot = llRoot;
    this.llTitle = llTitle;
    this.slLiving = slLiving;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
    this.tvWatchLive = tvWatchLive;
    this.tvWatchingNum = tvWatchingNum;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHeaderPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHeaderPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only shapes the root's layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.rv_header_playback, parent, false);
    // attachToParent true with a null parent is not allowed, because addView is then called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHeaderPlaybackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_cover;
      // findChildViewById is generic, so the assignment casts to ConstraintLayout; an element of
      // another class under this id fails with a ClassCastException rather than the missing-view
      // error.
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.cv_root;
      CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.iv_watch_live;
      ImageView ivWatchLive = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchLive == null) {
        break missingId;
      }

      id = R.id.ll_living;
      LinearLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.sl_living;
      // The same cast applies to the ShadowLayout type from the com.lihang library, so sl_living
      // has to be declared as that class in the layout.
      ShadowLayout slLiving = ViewBindings.findChildViewById(rootView, id);
      if (slLiving == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_live;
      TextView tvWatchLive = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchLive == null) {
        break missingId;
      }

      id = R.id.tv_watching_num;
      TextView tvWatchingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchingNum == null) {
        break missingId;
      }

      id = R.id.v_placeholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found a view; the root must be a RelativeLayout for
      // this cast to succeed.
      return new RvHeaderPlaybackBinding((RelativeLayout) rootView, clCover, cvRoot, ivCover,
          ivLiving, ivWatchLive, llLiving, llRecommend, llRoot, llTitle, slLiving, tvRecommend,
          tvTitle, tvWatchLive, tvWatchingNum, vPlaceholder);
    }
    // Resource names come back as package:type/entry, so a missing cl_cover is reported as
    // "com.bratetra.galnenia:id/cl_cover".
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if cl_cover through ll_title are found but sl_living is not, id holds
    // R.id.sl_living at the break, the ids after it are never checked, and the message ends in
    // that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
