/*
 * Gives typed access to the refresh layout and list in fragment_personal_common and provides the
 * ways to get a binding for that layout. The inflate methods inflate the layout through
 * ViewDataBinding with the default binding component. bind attaches to a view tree that is already
 * inflated. The implementing subclass fills both final fields once, from its constructor, so they
 * hold the same view objects for the life of the binding.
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

/** Binding of fragment_personal_common (the data binding compiler's form; the class was missing). */
public abstract class FragmentPersonalCommonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  protected FragmentPersonalCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    // The superclass needs the root and the count of observed fields before the view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentPersonalCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPersonalCommonBinding>inflateInternal(inflater, R.layout.fragment_personal_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPersonalCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentPersonalCommonBinding>inflateInternal(inflater, R.layout.fragment_personal_common, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPersonalCommonBinding bind(@NonNull View view) {
    // Meant for a view that already holds this layout; the cast assumes the binding found or
    // created for it is of this type.
    return (FragmentPersonalCommonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_personal_common);
  }
}
