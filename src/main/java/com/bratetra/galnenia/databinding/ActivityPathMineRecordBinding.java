/*
 * Declares the title bar binding and the ViewPager2 of activity_path_mine_record together with
 * factories that create or attach a binding for that layout. The inflate overloads without a
 * component fill in the default from DataBindingUtil, and the parentless ones pass a null parent
 * with attachToRoot false. All of them reach inflateInternal with
 * R.layout.activity_path_mine_record, whose result is cast to this type. The constructor sets both
 * fields once for the subclass that maps the views.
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

public abstract class ActivityPathMineRecordBinding extends ViewDataBinding {
  /**
   * Refers to the included title bar's binding, through which its own views are reached.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityPathMineRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarBinding titleBar, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityPathMineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPathMineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflate with a null parent and no attaching, so the returned root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPathMineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast here, so the binding for this layout id must be a subclass of
    // this type.
    return (ActivityPathMineRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_path_mine_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPathMineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  public static ActivityPathMineRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPathMineRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; a view from another layout would not give
    // a binding of this type.
    return (ActivityPathMineRecordBinding)bind(component, view, R.layout.activity_path_mine_record);
  }
}
