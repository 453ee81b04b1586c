/*
 * Gives typed access to six parts of activity_path_follow. They are a PathFollowTitleView, an
 * AMapBaseView, the binding of an included status board, a LinearLayout, a RelativeLayout and an
 * ImageView. Instances come from inflate or bind through ViewDataBinding, and the concrete binding
 * assigns every final field once in its constructor.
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
 * Binds the views of activity_path_follow that its screen looks up.
 */
public abstract class ActivityPathFollowBinding extends ViewDataBinding {
  @NonNull
  public final com.bratetra.galnenia.view.PathFollowTitleView titleBar;

  @NonNull
  public final com.bratetra.galnenia.view.AMapBaseView mapView;

  /**
   * Holds the included layout's PathStatusBoardViewBinding rather than a view. Its own views are
   * reached through that binding.
   */
  @NonNull
  public final com.bratetra.galnenia.databinding.PathStatusBoardViewBinding statusBoard;

  @NonNull
  public final android.widget.LinearLayout bottomSheet;

  @NonNull
  public final android.widget.RelativeLayout rlCount;

  @NonNull
  public final android.widget.ImageView ivCount;

  /**
   * Parameter order must match the slots the concrete binding reads, 1 to 6. A mismatch among
   * same-typed views would still compile and wire the wrong view.
   */
  public ActivityPathFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.view.PathFollowTitleView titleBar,
      com.bratetra.galnenia.view.AMapBaseView mapView,
      com.bratetra.galnenia.databinding.PathStatusBoardViewBinding statusBoard,
      android.widget.LinearLayout bottomSheet,
      android.widget.RelativeLayout rlCount,
      android.widget.ImageView ivCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.mapView = mapView;
    this.statusBoard = statusBoard;
    this.bottomSheet = bottomSheet;
    this.rlCount = rlCount;
    this.ivCount = ivCount;
  }

  @NonNull
  public static ActivityPathFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // tree.
    return ViewDataBinding.<ActivityPathFollowBinding>inflateInternal(inflater, R.layout.activity_path_follow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPathFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityPathFollowBinding>inflateInternal(inflater, R.layout.activity_path_follow, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPathFollowBinding bind(@NonNull View view) {
    // Only a root view of activity_path_follow yields this binding type, which is what makes the
    // cast hold.
    return (ActivityPathFollowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_path_follow);
  }
}
