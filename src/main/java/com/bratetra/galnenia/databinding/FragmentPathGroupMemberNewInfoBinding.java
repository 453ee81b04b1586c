/*
 * Exposes the single RecyclerView of fragment_path_group_member_new_info as a final field, filled
 * once by the constructor. The inflate methods load the layout through
 * ViewDataBinding.inflateInternal with the default binding component, and bind wraps a view that
 * is already inflated from this layout.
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

/**
 * Binds the views of fragment_path_group_member_new_info that its screen looks up.
 */
public abstract class FragmentPathGroupMemberNewInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  public FragmentPathGroupMemberNewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the new view stays
   * unattached.
   */
  @NonNull
  public static FragmentPathGroupMemberNewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPathGroupMemberNewInfoBinding>inflateInternal(inflater, R.layout.fragment_path_group_member_new_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and false, the view gets no parent layout params, so the caller must attach
   * it.
   */
  @NonNull
  public static FragmentPathGroupMemberNewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPathGroupMemberNewInfoBinding>inflateInternal(inflater, R.layout.fragment_path_group_member_new_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_path_group_member_new_info.
   */
  public static FragmentPathGroupMemberNewInfoBinding bind(@NonNull View view) {
    return (FragmentPathGroupMemberNewInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_path_group_member_new_info);
  }
}
