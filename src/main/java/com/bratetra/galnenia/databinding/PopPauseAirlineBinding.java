/*
 * Holds typed references to the four views of the pop_pause_airline layout, a divider and three
 * text views, as a class that extends ViewDataBinding. Its static bind and inflate methods either
 * wrap a view that is already inflated or inflate the layout. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the matching overload that
 * takes one. Those overloads pass this layout's resource ID to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type.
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

public abstract class PopPauseAirlineBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  public PopPauseAirlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvContinue, TextView tvDistance, TextView tvTitle) {
    // The binding component and local field count go unchanged to ViewDataBinding, and the four
    // views are stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvContinue = tvContinue;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  public static PopPauseAirlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPauseAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPauseAirlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopPauseAirlineBinding)bind(component, view, R.layout.pop_pause_airline);
  }

  @Deprecated
  @NonNull
  public static PopPauseAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopPauseAirlineBinding)inflateInternal(inflater, R.layout.pop_pause_airline, root, attachToRoot, component);
  }

  @NonNull
  public static PopPauseAirlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopPauseAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachment, so the root gets no layout params from a parent
    // and stays unattached.
    return (PopPauseAirlineBinding)inflateInternal(inflater, R.layout.pop_pause_airline, null, false, component);
  }
}
