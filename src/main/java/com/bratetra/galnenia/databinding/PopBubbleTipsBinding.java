/*
 * Declares the data-binding contract for the pop_bubble_tips layout: two typed views plus static
 * factories. The class is abstract, so the factories do not construct it: the inflate overloads
 * hand the layout id to ViewDataBinding.inflateInternal, and the bind overloads hand it to
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public abstract class PopBubbleTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only through a subclass, since the class is abstract; it stores the view references
   * after ViewDataBinding is set up with the component, root and local field count.
   */
  public PopBubbleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopBubbleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBubbleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopBubbleTipsBinding>inflateInternal(inflater, R.layout.pop_bubble_tips, null, false, component);
  }

  @NonNull
  public static PopBubbleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopBubbleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, unlike the view-binding classes here that inflate
    // unattached and add the view themselves.
    return ViewDataBinding.<PopBubbleTipsBinding>inflateInternal(inflater, R.layout.pop_bubble_tips, root, attachToRoot, component);
  }

  public static PopBubbleTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopBubbleTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding returned by the base class's bind is cast down to this type for
    // the pop_bubble_tips layout.
    return (PopBubbleTipsBinding)bind(component, view, R.layout.pop_bubble_tips);
  }
}
