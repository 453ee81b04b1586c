/*
 * Exposes every view of the activity_live_playback layout that has an id as a typed final field,
 * so callers reach them without looking each one up. The static inflate overloads build a new view
 * tree from that layout, and the bind overloads attach to a tree that already exists. Both paths
 * pass R.layout.activity_live_playback to ViewDataBinding's inflateInternal or bind and cast the
 * result to this type. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). ActivityLivePlaybackBindingImpl finds the views and
 * passes them to the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.jzvd.LivePlayBackVideo;

/**
 * Abstract, so instances come from the subclass that inflateInternal or bind creates for this
 * layout, never from direct construction by callers.
 */
public abstract class ActivityLivePlaybackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCover;

  @NonNull
  public final ImageView gradientBarTopPortView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivWatched;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNotReady;

  @NonNull
  public final TextView tvWatched;

  @NonNull
  public final LivePlayBackVideo videoPlayer;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The views arrive already found and cast, and each field is set once here; _localFieldCount
   * tells the base class how many observable fields it must track.
   */
  public ActivityLivePlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCover, ImageView gradientBarTopPortView, ImageView ivBack,
      ImageView ivCover, ImageView ivWatched, LinearLayout llRoot, LinearLayout llTab,
      TabLayout tabLayout, TextView tvNotReady, TextView tvWatched, LivePlayBackVideo videoPlayer,
      ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCover = clCover;
    this.gradientBarTopPortView = gradientBarTopPortView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivWatched = ivWatched;
    // In ActivityLivePlaybackBindingImpl this is slot 0 of the mapped array, which is the layout's
    // root view.
    this.llRoot = llRoot;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.tvNotReady = tvNotReady;
    this.tvWatched = tvWatched;
    this.videoPlayer = videoPlayer;
    this.vp = vp;
  }

  /**
   * Same as the two-argument bind with the default component, so callers without a custom
   * component should use this one.
   */
  public static ActivityLivePlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivePlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in selects this binding type.
    return (ActivityLivePlaybackBinding)bind(component, view, R.layout.activity_live_playback);
  }

  @Deprecated
  @NonNull
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below, so any change to how this layout
    // is inflated belongs in these two calls.
    return (ActivityLivePlaybackBinding)inflateInternal(inflater, R.layout.activity_live_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLivePlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree is detached and the caller must
    // add it to a window or container.
    return (ActivityLivePlaybackBinding)inflateInternal(inflater, R.layout.activity_live_playback, null, false, component);
  }
}
