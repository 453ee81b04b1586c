/*
 * Declares the typed handle for the pop_log_out layout: three public text views fixed at
 * construction, plus static factories that either inflate the layout or bind a view that is
 * already inflated. The factories go through the data binding runtime with its default component
 * and return the concrete subclass it picks, so callers only hold this abstract type.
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

/** Binding of pop_log_out (the data binding compiler's form; the class was missing). */
public abstract class PopLogOutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected PopLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopLogOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.pop_log_out into root and returns its binding;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<PopLogOutBinding>inflateInternal(inflater, R.layout.pop_log_out, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopLogOutBinding>inflateInternal(inflater, R.layout.pop_log_out, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopLogOutBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of an inflated pop_log_out, because the runtime
    // picks the binding from the layout id passed here.
    return (PopLogOutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_log_out);
  }
}
