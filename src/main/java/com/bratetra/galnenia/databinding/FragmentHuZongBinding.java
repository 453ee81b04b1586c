/*
 * Gives fragment_hu_zong a typed binding with no view fields, so callers get the root and the
 * ViewDataBinding base only. Both inflate overloads and bind pass the layout id and
 * DataBindingUtil's default component to the library, which chooses the concrete binding for that
 * layout.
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

/** Binding of fragment_hu_zong (the data binding compiler's form; the class was missing). */
public abstract class FragmentHuZongBinding extends ViewDataBinding {

  /**
   * The field count goes straight to ViewDataBinding, and no view field is assigned.
   */
  protected FragmentHuZongBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHuZongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHuZongBinding>inflateInternal(inflater, R.layout.fragment_hu_zong, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHuZongBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back unattached, and its layout_
    // attributes have no parent to build LayoutParams from.
    return ViewDataBinding.<FragmentHuZongBinding>inflateInternal(inflater, R.layout.fragment_hu_zong, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHuZongBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for an already inflated view.
    return (FragmentHuZongBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_hu_zong);
  }
}
