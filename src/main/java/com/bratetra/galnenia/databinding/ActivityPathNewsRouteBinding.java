/*
 * Holds the title bar binding, tab layout and ViewPager2 of activity_path_news_route as public
 * final fields. The constructor stores them in the given order. The two inflate overloads build a
 * new tree and bind attaches to an existing one; all three pass the default component and this
 * layout id to ViewDataBinding.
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
 * Binds the views of activity_path_news_route that its screen looks up.
 */
public abstract class ActivityPathNewsRouteBinding extends ViewDataBinding {
  /**
   * This is a nested binding; the title bar's views are reached through its fields.
   */
  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  /**
   * The parameter order must match the casts in the subclass constructor; the local field count
   * goes straight to ViewDataBinding.
   */
  public ActivityPathNewsRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only resolves layout
   * parameters.
   */
  @NonNull
  public static ActivityPathNewsRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPathNewsRouteBinding>inflateInternal(inflater, R.layout.activity_path_news_route, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and attaches to nothing.
   */
  @NonNull
  public static ActivityPathNewsRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPathNewsRouteBinding>inflateInternal(inflater, R.layout.activity_path_news_route, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_path_news_route, so the lookup yields this type.
   */
  public static ActivityPathNewsRouteBinding bind(@NonNull View view) {
    return (ActivityPathNewsRouteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_path_news_route);
  }
}
