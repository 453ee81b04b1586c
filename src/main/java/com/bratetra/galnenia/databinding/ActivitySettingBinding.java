/*
 * Declares the data-binding holder for R.layout.activity_setting. It has typed fields for the
 * settings rows, the login text and the included title bar, plus a bindable LoginBean variable.
 * Each static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id. The overloads without a component use DataBindingUtil's default component.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.login.LoginBean;
import com.bratetra.galnenia.view.CustomLeftTextRightSwitch;
import com.bratetra.galnenia.view.CustomLeftTextRightView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomLeftTextRightSwitch cltrsNotice;

  @NonNull
  public final CustomLeftTextRightView cltrvAccount;

  @NonNull
  public final CustomLeftTextRightView cltrvCache;

  @NonNull
  public final CustomLeftTextRightView cltrvVersion;

  /**
   * A nested binding for the included title bar, not a view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvLogin;

  /**
   * Read through getLoginBean and written by the subclass's setLoginBean.
   */
  @Bindable
  public LoginBean mLoginBean;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The remaining
   * arguments come from the subclass's mapping of the view tree.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLeftTextRightSwitch cltrsNotice, CustomLeftTextRightView cltrvAccount,
      CustomLeftTextRightView cltrvCache, CustomLeftTextRightView cltrvVersion,
      TitleBarBinding titleBar, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cltrsNotice = cltrsNotice;
    this.cltrvAccount = cltrvAccount;
    this.cltrvCache = cltrvCache;
    this.cltrvVersion = cltrvVersion;
    this.titleBar = titleBar;
    this.tvLogin = tvLogin;
  }

  /**
   * Implemented by ActivitySettingBindingImpl, which only stores the value in mLoginBean.
   */
  public abstract void setLoginBean(@Nullable LoginBean loginBean);

  @Nullable
  public LoginBean getLoginBean() {
    return mLoginBean;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding. The cast relies on activity_setting mapping to this
    // binding type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
