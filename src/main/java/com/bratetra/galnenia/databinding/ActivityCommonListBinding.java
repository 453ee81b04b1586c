/*
 * Typed binding for activity_common_list with three final fields: a RecyclerView named
 * recyclerview, a SmartRefreshLayout and the binding of an included title bar. A subclass
 * constructor supplies these objects already located, and the base ViewDataBinding gets the
 * component, root and observed-field count. The static inflate methods build the layout via
 * inflateInternal with the default DataBindingComponent, bind wraps a tree already inflated from
 * it, and each result is cast to this type.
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

/** Binding of activity_common_list (the data binding compiler's form; the class was missing). */
public abstract class ActivityCommonListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Is a binding object, not a view, so the title bar's own views are reached through it.
   */
  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  protected ActivityCommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, as there is no parent.
    return ViewDataBinding.<ActivityCommonListBinding>inflateInternal(inflater, R.layout.activity_common_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonListBinding bind(@NonNull View view) {
    return (ActivityCommonListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_list);
  }
}
