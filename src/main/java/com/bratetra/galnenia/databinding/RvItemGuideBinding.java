/*
 * Declares the data binding type for the rv_item_guide layout, with fields ivContent, tvBelow and
 * tvTop. Unlike the view bindings alongside it, it is abstract and extends ViewDataBinding. Its
 * static inflate and bind methods ask ViewDataBinding for the concrete instance registered for
 * R.layout.rv_item_guide. When the caller supplies no binding component, they pass the default
 * one.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public abstract class RvItemGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvBelow;

  @NonNull
  public final TextView tvTop;

  public RvItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContent, TextView tvBelow, TextView tvTop) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.tvBelow = tvBelow;
    this.tvTop = tvTop;
  }

  @NonNull
  public static RvItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout id.
    // The type argument states the expected binding type, so no explicit cast is written here.
    return ViewDataBinding.<RvItemGuideBinding>inflateInternal(inflater, R.layout.rv_item_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RvItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemGuideBinding>inflateInternal(inflater, R.layout.rv_item_guide, null, false, component);
  }

  public static RvItemGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind picks a ViewDataBinding by layout id. The cast therefore holds only if
    // R.layout.rv_item_guide maps to a subclass of this type.
    return (RvItemGuideBinding)bind(component, view, R.layout.rv_item_guide);
  }
}
