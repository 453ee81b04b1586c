/*
 * Gives typed access to the refresh layout and list in fragment_personal_dynamic and creates or
 * attaches a binding for that layout. Both inflate overloads inflate the layout through
 * ViewDataBinding with the default binding component. bind wraps a view tree that is already
 * inflated. The concrete subclass supplies both final view fields through the protected
 * constructor, after the superclass has received the root.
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

/** Binding of fragment_personal_dynamic (the data binding compiler's form; the class was missing). */
public abstract class FragmentPersonalDynamicBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  protected FragmentPersonalDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    // The root and observed-field count go to ViewDataBinding first; the two views are then kept
    // as final references.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPersonalDynamicBinding>inflateInternal(inflater, R.layout.fragment_personal_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<FragmentPersonalDynamicBinding>inflateInternal(inflater, R.layout.fragment_personal_dynamic, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonalDynamicBinding bind(@NonNull View view) {
    // Works on an inflated view of this layout; the result is cast, so the binding found or made
    // for the view must be of this type.
    return (FragmentPersonalDynamicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_personal_dynamic);
  }
}
