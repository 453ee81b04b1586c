/*
 * Abstract data-binding base for the video cover screen. It holds ten view references, including a
 * RoundButton and three timeline widgets (a ruler, a frame list and a zoomable frame container),
 * all set once by the constructor. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with the activity_video_cover layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.roundbutton.RoundButton;
import com.bratetra.video.time.line.timeline.widget.RulerView;
import com.bratetra.video.time.line.timeline.widget.VideoFrameRecyclerView;
import com.bratetra.video.time.line.timeline.widget.ZoomFrameLayout;

public abstract class ActivityVideoCoverBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btNext;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineFrame;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final VideoFrameRecyclerView rvFrame;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final ZoomFrameLayout zoomFrameLayout;

  /**
   * The subclass supplies each view from its slot array; _localFieldCount is the number of
   * observed fields.
   */
  public ActivityVideoCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btNext, ImageView ivAlbum, ImageView ivBack, ImageView ivCover, View lineFrame,
      RelativeLayout rlTitle, RulerView rulerView, VideoFrameRecyclerView rvFrame, TextView tvHint,
      ZoomFrameLayout zoomFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.lineFrame = lineFrame;
    this.rlTitle = rlTitle;
    this.rulerView = rulerView;
    this.rvFrame = rvFrame;
    this.tvHint = tvHint;
    this.zoomFrameLayout = zoomFrameLayout;
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: when true, the new view is added to root.
    return ViewDataBinding.<ActivityVideoCoverBinding>inflateInternal(inflater, R.layout.activity_video_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and its root layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<ActivityVideoCoverBinding>inflateInternal(inflater, R.layout.activity_video_cover, null, false, component);
  }

  public static ActivityVideoCoverBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being of this type.
    return (ActivityVideoCoverBinding)bind(component, view, R.layout.activity_video_cover);
  }
}
