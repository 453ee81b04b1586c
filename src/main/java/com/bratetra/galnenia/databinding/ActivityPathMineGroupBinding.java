/*
 * Holds the title bar binding and the ViewPager2 of activity_path_mine_group and provides inflate
 * and bind factories for that layout. Each inflate overload ends in the four-argument form, which
 * passes R.layout.activity_path_mine_group to ViewDataBinding.inflateInternal and casts the
 * result. The bind overloads do the same for a view that already exists. The fields are assigned
 * once in the constructor, which a subclass calls after mapping the views.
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

import com.bratetra.galnenia.R;

public abstract class ActivityPathMineGroupBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar, not the bar's view itself.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityPathMineGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarBinding titleBar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityPathMineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPathMineGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload, which inflates with no parent and with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPathMineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires the binding made for this layout id to extend this class.
    return (ActivityPathMineGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_path_mine_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPathMineGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  public static ActivityPathMineGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPathMineGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to this layout, so that the returned binding can be cast to this type.
    return (ActivityPathMineGroupBinding)bind(component, view, R.layout.activity_path_mine_group);
  }
}
