/*
 * Gives typed access to the three id'd parts of the activity_logout layout: a RoundButton, a text
 * view, and the included title bar as a nested TitleBarBinding. The inflate overloads create the
 * tree and the bind overloads attach to an existing one. Both route through ViewDataBinding with
 * R.layout.activity_logout and cast the result. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

public abstract class ActivityLogoutBinding extends ViewDataBinding {
  /**
   * Typed as the app's RoundButton rather than a platform button.
   */
  @NonNull
  public final RoundButton btLogout;

  /**
   * The title bar's own views are reached through this nested binding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvContent;

  /**
   * Fields are final and set only here from views already found.
   */
  public ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btLogout, TitleBarBinding titleBar, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  public static ActivityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.activity_logout selects this binding type.
    return (ActivityLogoutBinding)bind(component, view, R.layout.activity_logout);
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads that take a parent end here.
    return (ActivityLogoutBinding)inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the tree detached.
    return (ActivityLogoutBinding)inflateInternal(inflater, R.layout.activity_logout, null, false, component);
  }
}
