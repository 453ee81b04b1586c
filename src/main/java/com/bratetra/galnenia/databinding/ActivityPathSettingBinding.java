/*
 * Binds layout activity_path_setting. Three of its views are CustomLeftTextRightSwitch rows, and
 * one view is wrapped in a nested TitleBarBinding rather than held directly. The inflate and bind
 * overloads all pass the layout id to ViewDataBinding, with the default component when none is
 * given. The library returns the concrete instance, which is cast to this type.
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
import com.bratetra.galnenia.view.CustomLeftTextRightSwitch;

@SuppressWarnings("unchecked")
public abstract class ActivityPathSettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomLeftTextRightSwitch cltrsAutoPath;

  @NonNull
  public final CustomLeftTextRightSwitch cltrsNotice;

  @NonNull
  public final CustomLeftTextRightSwitch cltrsShowPhoto;

  /**
   * Unlike the other fields, titleBar is a binding object, not a view. Its own fields reach the
   * views under id title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvSetting;

  public ActivityPathSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLeftTextRightSwitch cltrsAutoPath,
      CustomLeftTextRightSwitch cltrsNotice, CustomLeftTextRightSwitch cltrsShowPhoto,
      TitleBarBinding titleBar, TextView tvSetting) {
    // The subclass passes 0 as the local field count because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cltrsAutoPath = cltrsAutoPath;
    this.cltrsNotice = cltrsNotice;
    this.cltrsShowPhoto = cltrsShowPhoto;
    this.titleBar = titleBar;
    this.tvSetting = tvSetting;
  }

  @NonNull
  public static ActivityPathSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPathSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPathSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree. The caller decides where to attach it.
    return ViewDataBinding.<ActivityPathSettingBinding>inflateInternal(inflater, R.layout.activity_path_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPathSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the inflated view to that root.
    return ViewDataBinding.<ActivityPathSettingBinding>inflateInternal(inflater, R.layout.activity_path_setting, root, attachToRoot, component);
  }

  public static ActivityPathSettingBinding bind(@NonNull View view) {
    // The view must come from activity_path_setting for the library's lookup by layout id to match
    // this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPathSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general ViewDataBinding to this type.
    return (ActivityPathSettingBinding)bind(component, view, R.layout.activity_path_setting);
  }
}
