/*
 * Declares the two views of fragment_live that callers reach, a RecyclerView and a
 * SmartRefreshLayout, and the static methods that inflate or bind that layout. Both inflate
 * overloads go through ViewDataBinding.inflateInternal with the default DataBindingComponent,
 * which returns the concrete subclass. That subclass finds the views in the inflated tree and
 * passes them to the constructor.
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

/** Binding of fragment_live (the data binding compiler's form; the class was missing). */
public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Subclasses pass the views in this order, recyclerview then smartRefreshLayout, and each one is
   * stored as given with no null check.
   */
  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // attach the returned root itself.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLiveBinding bind(@NonNull View view) {
    // The layout id chooses the binding class, so the view passed in must have been inflated from
    // fragment_live.
    return (FragmentLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live);
  }
}
