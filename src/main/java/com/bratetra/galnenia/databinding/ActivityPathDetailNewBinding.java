/*
 * Gives typed access to two parts of activity_path_detail_new: the binding of the included title
 * bar and a PathDetailNewView. Callers obtain it through inflate or bind, which go through
 * ViewDataBinding to the concrete binding. That binding assigns both final fields once in its
 * constructor.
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
 * Binds the views of activity_path_detail_new that its screen looks up.
 */
public abstract class ActivityPathDetailNewBinding extends ViewDataBinding {
  /**
   * Holds the included layout's TitleBarBinding, not a view. The title bar's inner views are
   * reached through its own fields.
   */
  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  @NonNull
  public final com.bratetra.galnenia.view.PathDetailNewView detailView;

  /**
   * Arguments must come in the order titleBar then detailView. The concrete binding passes them
   * from its slots 1 and 2.
   */
  public ActivityPathDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar,
      com.bratetra.galnenia.view.PathDetailNewView detailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.detailView = detailView;
  }

  @NonNull
  public static ActivityPathDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False only uses root's layout params.
    return ViewDataBinding.<ActivityPathDetailNewBinding>inflateInternal(inflater, R.layout.activity_path_detail_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPathDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityPathDetailNewBinding>inflateInternal(inflater, R.layout.activity_path_detail_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPathDetailNewBinding bind(@NonNull View view) {
    // The view must be the root of activity_path_detail_new for the cast to be valid.
    return (ActivityPathDetailNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_path_detail_new);
  }
}
