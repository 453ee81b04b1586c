/*
 * Holds typed references to the content FrameLayout and the bottom tab bar of the activity_main
 * layout. Its static methods inflate the layout or attach to an existing tree through
 * ViewDataBinding with DataBindingUtil's default binding component. The binding chosen for that
 * layout id fills these two final fields.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import com.bratetra.galnenia.view.CustomTabBottomView;

import com.bratetra.galnenia.R;

/**
 * Exposes the tab content container and the bottom tab bar of activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CustomTabBottomView tabBottom;

  /**
   * Subclasses pass the two views already found by id. The binding component and local field count
   * go unchanged to ViewDataBinding.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent,
      CustomTabBottomView tabBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tabBottom = tabBottom;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A false attachToRoot returns the tree detached, and root only lends layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Casts the library's binding for layout activity_main on this view.
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
