/*
 * Exposes the refresh layout and list of fragment_path_invite_record as final fields, each filled
 * once by the constructor. Both inflate methods load the layout through
 * ViewDataBinding.inflateInternal with the default binding component, and bind wraps a view that
 * is already inflated from the layout.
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
 * Binds the views of fragment_path_invite_record that its screen looks up.
 */
public abstract class FragmentPathInviteRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The views follow the field
   * order.
   */
  public FragmentPathInviteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerview = recyclerview;
  }

  /**
   * With attachToRoot false, the new view takes layout params from root but is not added to it.
   */
  @NonNull
  public static FragmentPathInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPathInviteRecordBinding>inflateInternal(inflater, R.layout.fragment_path_invite_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent gives no parent layout params, so the caller attaches the view.
   */
  @NonNull
  public static FragmentPathInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentPathInviteRecordBinding>inflateInternal(inflater, R.layout.fragment_path_invite_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_path_invite_record.
   */
  public static FragmentPathInviteRecordBinding bind(@NonNull View view) {
    return (FragmentPathInviteRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_path_invite_record);
  }
}
