/*
 * Exposes thirteen views of activity_poi_image_text_detail: a RecyclerView, nine TextViews, a
 * LinearLayout, an ImageView and a nested binding for an included layout. A subclass supplies them
 * through the public constructor. The static methods inflate or bind this layout through
 * ViewDataBinding, which returns the subclass registered for its id.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

/**
 * Exposes the views with ids of activity_poi_image_text_detail.
 */
public abstract class ActivityPoiImageTextDetailBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout, while ivMore and ivSharePop below are TextViews and llBack is an
   * ImageView. Callers get exactly these types, whatever the names suggest.
   */
  @NonNull
  public final android.widget.LinearLayout clBack;

  @NonNull
  public final android.widget.TextView ivMore;

  @NonNull
  public final android.widget.TextView ivSharePop;

  /**
   * Holds a binding rather than a view, so the included layout's views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutImageTextDetailBottomVideoBinding layoutDetailBottom;

  @NonNull
  public final android.widget.ImageView llBack;

  /**
   * Displays nothing until the caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPictures;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvPublisher;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Argument order must match the parameter order. Nine parameters are TextViews, so a swap among
   * them would compile but put text into the wrong view.
   */
  public ActivityPoiImageTextDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clBack,
      android.widget.TextView ivMore,
      android.widget.TextView ivSharePop,
      LayoutImageTextDetailBottomVideoBinding layoutDetailBottom,
      android.widget.ImageView llBack,
      androidx.recyclerview.widget.RecyclerView rvPictures,
      android.widget.TextView tvComment,
      android.widget.TextView tvContent,
      android.widget.TextView tvFollow,
      android.widget.TextView tvLike,
      android.widget.TextView tvPublisher,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    // _localFieldCount is the number of observable fields for ViewDataBinding to track, chosen by
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBack = clBack;
    this.ivMore = ivMore;
    this.ivSharePop = ivSharePop;
    this.layoutDetailBottom = layoutDetailBottom;
    this.llBack = llBack;
    this.rvPictures = rvPictures;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvPublisher = tvPublisher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The parent only supplies layout parameters unless attachToRoot is true; then the inflated view
   * is also added to it.
   */
  @NonNull
  public static ActivityPoiImageTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPoiImageTextDetailBinding>inflateInternal(inflater, R.layout.activity_poi_image_text_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment; the caller must place the returned root.
   */
  @NonNull
  public static ActivityPoiImageTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPoiImageTextDetailBinding>inflateInternal(inflater, R.layout.activity_poi_image_text_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated activity_poi_image_text_detail layout, and the
   * result is cast to this type.
   */
  public static ActivityPoiImageTextDetailBinding bind(@NonNull View view) {
    return (ActivityPoiImageTextDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_poi_image_text_detail);
  }
}
