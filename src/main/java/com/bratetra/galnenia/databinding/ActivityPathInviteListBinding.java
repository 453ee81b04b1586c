/*
 * Holds the title bar binding, the refresh layout and the list of activity_path_invite_list as
 * public final fields. It offers three ways to obtain them: two inflate overloads that build a new
 * view tree, and one bind that attaches to a tree already inflated. Each goes through
 * ViewDataBinding with the default binding component, which builds the concrete binding for this
 * layout id.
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
 * Binds the views of activity_path_invite_list that its screen looks up.
 */
public abstract class ActivityPathInviteListBinding extends ViewDataBinding {
  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * Receives views already cast by the subclass, in exactly this order; the local field count
   * passes straight to ViewDataBinding.
   */
  public ActivityPathInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.smartRefreshLayout = smartRefreshLayout;
    this.recyclerview = recyclerview;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root is only used to resolve
   * layout parameters.
   */
  @NonNull
  public static ActivityPathInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPathInviteListBinding>inflateInternal(inflater, R.layout.activity_path_invite_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPathInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches to nothing.
    return ViewDataBinding.<ActivityPathInviteListBinding>inflateInternal(inflater, R.layout.activity_path_invite_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPathInviteListBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_path_invite_list, so the lookup returns
    // this type.
    return (ActivityPathInviteListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_path_invite_list);
  }
}
