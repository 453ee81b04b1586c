/*
 * Gives typed access to the views of R.layout.activity_ar_list: a LinearLayout container and a
 * nested TitleBarBinding for the title bar. Callers get an instance either by inflating the layout
 * or by binding a view that is already inflated. Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and forwards to a longer overload, which hands this
 * layout id to ViewDataBinding and casts the result.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public abstract class ActivityArListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityArListBindingImpl passes 0, and both view references are final, so they stay fixed for
   * the life of the binding.
   */
  public ActivityArListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.titleBar = titleBar;
  }

  public static ActivityArListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding builds for R.layout.activity_ar_list is of
    // this type, so the view must be the root of that layout.
    return (ActivityArListBinding)bind(component, view, R.layout.activity_ar_list);
  }

  @Deprecated
  @NonNull
  public static ActivityArListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityArListBinding)inflateInternal(inflater, R.layout.activity_ar_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, and no parent
    // layout params are applied, so the caller must add it to a hierarchy itself.
    return (ActivityArListBinding)inflateInternal(inflater, R.layout.activity_ar_list, null, false, component);
  }
}
