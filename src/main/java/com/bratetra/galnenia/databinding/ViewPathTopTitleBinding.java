/*
 * Resolves eleven required child views of the view_path_top_title layout (frame, linear and
 * relative layouts, two RecyclerViews and a TextView) once, and keeps them in final fields
 * alongside the ConstraintLayout root. The inflate overloads only create the view tree and then
 * delegate to bind, so bind is the single place where the layout's IDs are checked. A layout
 * missing any of these IDs fails at bind time with the first missing name, not later at first use.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

/**
 * The binding holds no state beyond these references; each field is assigned once in the private
 * constructor and points into the tree returned by getRoot.
 */
public final class ViewPathTopTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitleItem2;

  @NonNull
  public final FrameLayout flTitleItem3;

  @NonNull
  public final LinearLayout llRecording;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rlRecord;

  /**
   * The RecyclerViews are bound as plain views, so the caller still has to set a layout manager
   * and an adapter before rv2 or rv3 show any items.
   */
  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final TextView tvTotalTime;

  private ViewPathTopTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitleItem2, @NonNull FrameLayout flTitleItem3,
      @NonNull LinearLayout llRecording, @NonNull LinearLayout llTitleBar,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rlRecord, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.flTitleItem2 = flTitleItem2;
    this.flTitleItem3 = flTitleItem3;
    this.llRecording = llRecording;
    this.llTitleBar = llTitleBar;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rlRecord = rlRecord;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root's own layout attributes have no container to be resolved
   * against.
   */
  @NonNull
  public static ViewPathTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPathTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, and that
    // root is what bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_path_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPathTopTitleBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and id is reassigned before each one so the failure path below
    // can name whichever view was absent first.
    int id;
    missingId: {
      id = R.id.fl_title_item_2;
      FrameLayout flTitleItem2 = ViewBindings.findChildViewById(rootView, id);
      if (flTitleItem2 == null) {
        break missingId;
      }

      id = R.id.fl_title_item_3;
      FrameLayout flTitleItem3 = ViewBindings.findChildViewById(rootView, id);
      if (flTitleItem3 == null) {
        break missingId;
      }

      id = R.id.ll_recording;
      LinearLayout llRecording = ViewBindings.findChildViewById(rootView, id);
      if (llRecording == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.rv_2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv_3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Every break skips this line, so a binding is only ever built with all eleven views
      // non-null.
      return new ViewPathTopTitleBinding((ConstraintLayout) rootView, flTitleItem2, flTitleItem3,
          llRecording, llTitleBar, rl1, rl2, rl3, rlRecord, rv2, rv3, tvTotalTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
