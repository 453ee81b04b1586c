/*
 * Binds the rv_header_live layout, a RelativeLayout root with 15 required children including a
 * PLVLivePlayer, a ShadowLayout and a CardView. Callers either inflate the layout or pass an
 * existing root to bind. bind looks up each id in a fixed order and throws a NullPointerException
 * naming the first one not found. Otherwise it hands all references to the private constructor,
 * and the instance never changes after that.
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
import com.bratetra.galnenia.view.PLVLivePlayer;

/**
 * The root is a RelativeLayout, while llRoot is a separate child found by id; getRoot returns the
 * former, not llRoot.
 */
public final class RvHeaderLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final CardView cvRoot;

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

  /**
   * Held like any other child; this binding only stores the reference and does not start,
   * configure or release the player.
   */
  @NonNull
  public final PLVLivePlayer player;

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

  /**
   * Private and unchecked: every argument comes from bind, which has already rejected nulls.
   */
  private RvHeaderLiveBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clCover,
      @NonNull CardView cvRoot, @NonNull ImageView ivLiving, @NonNull ImageView ivWatchLive,
      @NonNull LinearLayout llLiving, @NonNull LinearLayout llRecommend,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTitle, @NonNull PLVLivePlayer player,
      @NonNull ShadowLayout slLiving, @NonNull TextView tvRecommend, @NonNull TextView tvTitle,
      @NonNull TextView tvWatchLive, @NonNull TextView tvWatchingNum, @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.clCover = clCover;
    this.cvRoot = cvRoot;
    this.ivLiving = ivLiving;
    this.ivWatchLive = ivWatchLive;
    this.llLiving = llLiving;
    this.llRecommend = llRecommend;
    this.llRoot = llRoot;
    this.llTitle = llTitle;
    this.player = player;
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
  public static RvHeaderLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the caller must add
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHeaderLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout root; attaching
    // happens afterwards, keeping bind pointed at that root.
    View root = inflater.inflate(R.layout.rv_header_live, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view containing these ids, such as a root inflated elsewhere; lookups are checked
   * one by one and the first null skips the rest.
   */
  @NonNull
  public static RvHeaderLiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names that view.
    int id;
    missingId: {
      // Order sets the reported id: with cv_root and player both absent, the lookup ends at
      // cv_root and player is never searched.
      id = R.id.cl_cover;
      ConstraintLayout clCover = ViewBindings.findChildViewById(rootView, id);
      if (clCover == null) {
        break missingId;
      }

      id = R.id.cv_root;
      CardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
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

      id = R.id.player;
      PLVLivePlayer player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.sl_living;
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

      // The bound view must itself be a RelativeLayout; otherwise this cast throws after all 15
      // lookups succeeded.
      return new RvHeaderLiveBinding((RelativeLayout) rootView, clCover, cvRoot, ivLiving,
          ivWatchLive, llLiving, llRecommend, llRoot, llTitle, player, slLiving, tvRecommend,
          tvTitle, tvWatchLive, tvWatchingNum, vPlaceholder);
    }
    // getResourceName gives the full name in package:type/entry form, ending in id/cl_cover for
    // example, which makes the message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
