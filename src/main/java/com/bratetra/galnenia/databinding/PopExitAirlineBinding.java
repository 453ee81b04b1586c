/*
 * Declares the data-binding class for the pop_exit_airline layout: a divider view and four text
 * views held in public final fields. Its static bind and inflate methods delegate to
 * ViewDataBinding's bind and inflateInternal with that layout id, then cast the result to this
 * type. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public abstract class PopExitAirlineBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * five views it was given.
   */
  public PopExitAirlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvCancel, TextView tvDistance, TextView tvExit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvCancel = tvCancel;
    this.tvDistance = tvDistance;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  public static PopExitAirlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopExitAirlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout's id; the cast narrows the ViewDataBinding result to this type.
    return (PopExitAirlineBinding)bind(component, view, R.layout.pop_exit_airline);
  }

  @NonNull
  public static PopExitAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopExitAirlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopExitAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, so attaching is left to the inflater rather
    // than done by hand.
    return (PopExitAirlineBinding)inflateInternal(inflater, R.layout.pop_exit_airline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopExitAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attachment, as in the shorter inflate overload that calls this one.
    return (PopExitAirlineBinding)inflateInternal(inflater, R.layout.pop_exit_airline, null, false, component);
  }
}
