/*
 * Gives typed access to the list and refresh layout of fragment_sakura and creates or attaches its
 * binding. inflate builds the tree through ViewDataBinding with the default component. bind wraps
 * a tree that is already inflated. The concrete subclass provides both views through the protected
 * constructor, which stores them once as final fields.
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

/** Binding of fragment_sakura (the data binding compiler's form; the class was missing). */
public abstract class FragmentSakuraBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  protected FragmentSakuraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    // ViewDataBinding receives the root and observed-field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentSakuraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSakuraBinding>inflateInternal(inflater, R.layout.fragment_sakura, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSakuraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached; the caller places the returned root.
    return ViewDataBinding.<FragmentSakuraBinding>inflateInternal(inflater, R.layout.fragment_sakura, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSakuraBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return (FragmentSakuraBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sakura);
  }
}
