/*
 * Gives fragment_explore a typed binding with no view fields, so callers get the root and the
 * ViewDataBinding base only. Both inflate overloads and bind pass the layout id and
 * DataBindingUtil's default component to the library, which chooses the concrete binding.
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

/** Binding of fragment_explore (the data binding compiler's form; the class was missing). */
public abstract class FragmentExploreBinding extends ViewDataBinding {

  /**
   * The field count goes straight to ViewDataBinding, and FragmentExploreBindingImpl passes 0.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back unattached, and its layout_
    // attributes have no parent to build LayoutParams from.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    // The layout id selects which binding the library builds for the view.
    return (FragmentExploreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_explore);
  }
}
