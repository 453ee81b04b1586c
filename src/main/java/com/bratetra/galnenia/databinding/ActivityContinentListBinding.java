/*
 * Declares typed references for the continent list layout: a RecyclerView, a SmartRefreshLayout,
 * an included title bar binding and a divider view, all final and set once by the constructor.
 * Static bind and inflate overloads connect a view or inflater to the continent list layout
 * resource and cast the library's result. They use DataBindingUtil's default component when none
 * is given.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityContinentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Binding of the included title bar, so its own views are reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final View vDivider;

  /**
   * Parameters follow field-name order, and a subclass must pass the views in that order.
   */
  public ActivityContinentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TitleBarBinding titleBar, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.vDivider = vDivider;
  }

  public static ActivityContinentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContinentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContinentListBinding)bind(component, view, R.layout.activity_continent_list);
  }

  @NonNull
  public static ActivityContinentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContinentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root
    // itself.
    return (ActivityContinentListBinding)inflateInternal(inflater, R.layout.activity_continent_list, null, false, component);
  }

  @NonNull
  public static ActivityContinentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContinentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // params.
    return (ActivityContinentListBinding)inflateInternal(inflater, R.layout.activity_continent_list, root, attachToRoot, component);
  }
}
