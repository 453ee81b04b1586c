/*
 * Holds the four views of the activity_personal_home_page_user_list layout; titleBar is held as a
 * nested TitleBarBinding rather than a plain view. The inflate and bind factories resolve that
 * layout id through ViewDataBinding and return the subclass instance they build. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPersonalHomePageUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A binding object rather than a view; the subclass creates it by binding the title_bar view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final View vDivider;

  /**
   * Arguments are stored in the order received; the subclass passes slot 4, slot 3, the title bar
   * binding, then slot 2.
   */
  public ActivityPersonalHomePageUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout smartRefreshLayout,
      TitleBarBinding titleBar, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ActivityPersonalHomePageUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalHomePageUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached tree to attach itself.
    return ViewDataBinding.<ActivityPersonalHomePageUserListBinding>inflateInternal(inflater, R.layout.activity_personal_home_page_user_list, null, false, component);
  }

  @NonNull
  public static ActivityPersonalHomePageUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the inflater take layout parameters from it; attachToRoot decides
    // whether the new view is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalHomePageUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalHomePageUserListBinding>inflateInternal(inflater, R.layout.activity_personal_home_page_user_list, root, attachToRoot, component);
  }

  /**
   * Meant for a view already inflated from this layout; no new views are created.
   */
  public static ActivityPersonalHomePageUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalHomePageUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalHomePageUserListBinding)bind(component, view, R.layout.activity_personal_home_page_user_list);
  }
}
