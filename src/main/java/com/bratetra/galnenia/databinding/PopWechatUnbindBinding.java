/*
 * Declares the data-binding class for the pop_wechat_unbind layout, holding four TextViews. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads into ViewDataBinding.bind. When no component is given, DataBindingUtil's default
 * component is used.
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

public abstract class PopWechatUnbindBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is handed to the ViewDataBinding superclass, which sizes its table of
   * observed local fields from it; the TextViews are stored as given, with no null checks.
   */
  public PopWechatUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopWechatUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not pass one; the layout is created with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopWechatUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWechatUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.pop_wechat_unbind and binds it. Unlike the
    // ViewBinding classes here, attachToRoot is passed straight through rather than handled by a
    // manual addView.
    return ViewDataBinding.<PopWechatUnbindBinding>inflateInternal(inflater, R.layout.pop_wechat_unbind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopWechatUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopWechatUnbindBinding>inflateInternal(inflater, R.layout.pop_wechat_unbind, null, false, component);
  }

  public static PopWechatUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWechatUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general ViewDataBinding; the
    // layout id tells it which binding to create for the view.
    return (PopWechatUnbindBinding)bind(component, view, R.layout.pop_wechat_unbind);
  }
}
