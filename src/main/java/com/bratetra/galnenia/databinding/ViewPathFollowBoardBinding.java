/*
 * Gives typed access to the data-binding form of the view_path_follow_board layout through an
 * abstract ViewDataBinding that exposes the ConstraintLayout clRoot and the LinearLayout llGps.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.view_path_follow_board, so the concrete instance comes from the data-binding
 * lookup and not from this class. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public abstract class ViewPathFollowBoardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout llGps;

  /**
   * Called by concrete subclasses. _localFieldCount goes to ViewDataBinding, which uses it to size
   * its tracking of observed local fields.
   */
  public ViewPathFollowBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, LinearLayout llGps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llGps = llGps;
  }

  @NonNull
  public static ViewPathFollowBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPathFollowBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPathFollowBoardBinding>inflateInternal(inflater, R.layout.view_path_follow_board, null, false, component);
  }

  @NonNull
  public static ViewPathFollowBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPathFollowBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPathFollowBoardBinding>inflateInternal(inflater, R.layout.view_path_follow_board, root, attachToRoot, component);
  }

  public static ViewPathFollowBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPathFollowBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (ViewPathFollowBoardBinding)bind(component, view, R.layout.view_path_follow_board);
  }
}
