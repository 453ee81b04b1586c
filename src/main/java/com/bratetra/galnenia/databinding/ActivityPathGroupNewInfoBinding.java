/*
 * Gives typed access to the activity_path_group_new_info layout: a TabLayout, an included title
 * bar and a ViewPager2. These are the same three fields as in ActivityPathGroupInfoBinding, but
 * tied to a different layout id. The inflate overloads create the layout and the bind overloads
 * wrap a view inflated earlier. The short overloads add the default component and forward to the
 * deprecated long ones, which pass the layout id on to ViewDataBinding.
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

public abstract class ActivityPathGroupNewInfoBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is a nested binding for the included title bar, not a view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Only stores the given views; whoever constructs it decides which view fills which field.
   */
  public ActivityPathGroupNewInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, TitleBarBinding titleBar, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vp2 = vp2;
  }

  /**
   * root may be null; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivityPathGroupNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root with attachToRoot false.
   */
  @NonNull
  public static ActivityPathGroupNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here with the activity_path_group_new_info layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityPathGroupNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPathGroupNewInfoBinding>inflateInternal(inflater, R.layout.activity_path_group_new_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPathGroupNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPathGroupNewInfoBinding>inflateInternal(inflater, R.layout.activity_path_group_new_info, null, false, component);
  }

  public static ActivityPathGroupNewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated, identified by this layout's id.
   */
  @Deprecated
  public static ActivityPathGroupNewInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPathGroupNewInfoBinding)bind(component, view, R.layout.activity_path_group_new_info);
  }
}
