/*
 * Gives typed access to the layout activity_account_safe: the included title bar and three custom
 * account item views. The static inflate and bind methods hand the layout id to the data binding
 * library. The library builds the concrete subclass and fills the final fields through the
 * protected constructor.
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

/** Binding of activity_account_safe (the data binding compiler's form; the class was missing). */
public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final com.bratetra.galnenia.view.CustomAccountItemView caivLogout;

  @NonNull
  public final com.bratetra.galnenia.view.CustomAccountItemView caivPhone;

  @NonNull
  public final com.bratetra.galnenia.view.CustomAccountItemView caivWechat;

  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  /**
   * Item views come in alphabetical field order (caivLogout, caivPhone, caivWechat), which differs
   * from their layout order, so the subclass reorders them by slot.
   */
  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.view.CustomAccountItemView caivLogout,
      com.bratetra.galnenia.view.CustomAccountItemView caivPhone,
      com.bratetra.galnenia.view.CustomAccountItemView caivWechat,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caivLogout = caivLogout;
    this.caivPhone = caivPhone;
    this.caivWechat = caivWechat;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // inflated view.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    // Returns the binding for an existing view tree of this layout instead of inflating a new one.
    return (ActivityAccountSafeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_account_safe);
  }
}
