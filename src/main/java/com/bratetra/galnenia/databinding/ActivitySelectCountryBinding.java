/*
 * Declares the binding type for the select-country layout, with a recycler view, a side bar and
 * the binding of an included title bar. Every static inflate and bind overload hands the layout id
 * to ViewDataBinding, which builds the concrete subclass. The overloads without a component
 * argument fill in DataBindingUtil's default component.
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
import com.bratetra.galnenia.view.SideBar;

public abstract class ActivitySelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SideBar sideBar;

  /**
   * The subclass builds this from the view mapped to title_bar and passes null if that view was
   * not found.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * The subclass passes 0 for _localFieldCount, since the layout has no observable fields to
   * track.
   */
  public ActivitySelectCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, SideBar sideBar, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.sideBar = sideBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to inflateInternal unchanged, so here attaching is left to the
    // library.
    return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attach is false, so the view comes back detached.
    return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, null, false, component);
  }

  public static ActivitySelectCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind builds the binding that matches the given layout id for the view; the
    // cast narrows the result to this type.
    return (ActivitySelectCountryBinding)bind(component, view, R.layout.activity_select_country);
  }
}
