/*
 * Binds a CardView-rooted list-item layout with eleven required children: layouts, images, texts
 * and a ShadowLayout, each found by id and stored in a final public field. inflate creates the
 * tree and hands it to bind. bind walks the ids in a fixed order and returns only when all are
 * present; otherwise it throws, naming the first absent one. The root card is reachable through
 * getRoot and also through the public cvRoot field, which bind sets to the same object.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.bratetra.galnenia.R;

public final class RvLiveBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clCover;

  /**
   * Same object as rootView. It is taken from the root view itself by a cast, not by an id lookup.
   */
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
  public final ShadowLayout slLiving;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvWatchLive;

  @NonNull
  public final TextView tvWatchingNum;

  /**
   * Parameter order here must match the argument order in bind, where both root arguments receive
   * the same view.
   */
  private RvLiveBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clCover,
      @NonNull CardView cvRoot, @NonNull ImageView ivCover, @NonNull ImageView ivLiving,
      @NonNull ImageView ivWatchLive, @NonNull LinearLayout llLiving,
      @NonNull LinearLayout llRecommend, @NonNull ShadowLayout slLiving,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvRecommend, @NonNull TextView tvWatchLive,
      @NonNull TextView tvWatchingNum) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.cvRoot = cvRoot;
    this.ivCover = ivCover;
    this.ivLiving = ivLiving;
    this.ivWatchLive = ivWatchLive;
    this.llLiving = llLiving;
    this.llRecommend = llRecommend;
    this.slLiving = slLiving;
    this.tvLiveTitle = tvLiveTitle;
    this.tvRecommend = tvRecommend;
    this.tvWatchLive = tvWatchLive;
    this.tvWatchingNum = tvWatchingNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false applies the parent's layout parameters without attaching. addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // All eleven lookups share id, and the first null breaks out with id naming that child. For
    // example, if cl_cover, iv_cover and iv_living are found but iv_watch_live is not, ll_living
    // onward are skipped and the message names iv_watch_live.
    missingId: {
      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      // Placed after the cl_cover lookup. A missing cl_cover gives the missing-view exception
      // regardless of root type. Otherwise a non-CardView root throws ClassCastException here
      // before any further child is checked.
      CardView cvRoot = (CardView) rootView;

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

      id = R.id.sl_living;
      ShadowLayout slLiving = ViewBindings.findChildViewById(rootView, id);
      if (slLiving == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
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

      // Casting rootView again yields the same object already held in cvRoot, so the holder's
      // private root and cvRoot match.
      return new RvLiveBinding((CardView) rootView, clCover, cvRoot, ivCover, ivLiving, ivWatchLive,
          llLiving, llRecommend, slLiving, tvLiveTitle, tvRecommend, tvWatchLive, tvWatchingNum);
    }
    // Reached only by a break. The message carries the qualified resource name of the first child
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
