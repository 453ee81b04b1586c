/*
 * Exposes the TabLayout, title bar binding and ViewPager2 of activity_path_mine_route and the
 * factories that produce them. The inflate overloads without a component use the default from
 * DataBindingUtil, and those without a parent inflate detached. All of them reach
 * ViewDataBinding.inflateInternal with R.layout.activity_path_mine_route and cast the result to
 * this type. The bind overloads attach a binding to an existing view of that layout instead. A
 * subclass calls the constructor once, and the three fields stay fixed after that.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bratetra.galnenia.R;

public abstract class ActivityPathMineRouteBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the included title bar's binding rather than its root view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityPathMineRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBarBinding titleBar, ViewPager2 viewPager2) {
    // The subclass passes the observed-field count here before the three fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityPathMineRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPathMineRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflate with a null parent and attachToRoot false, so the caller adds the root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPathMineRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires the binding created for activity_path_mine_route to extend this class.
    return (ActivityPathMineRouteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_path_mine_route, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPathMineRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  public static ActivityPathMineRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPathMineRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_path_mine_route for the result to be of this type.
    return (ActivityPathMineRouteBinding)bind(component, view, R.layout.activity_path_mine_route);
  }
}
