/*
 * Gives typed access to the views of the activity_login_input_phone_no layout: one phone field,
 * one checkbox, several text views, and a close image. Two fields are not plain views. They are
 * the bindings of included layouts, a login bottom section and a title bar, which are reached
 * through their own fields. The inflate overloads create the tree and the bind overloads attach to
 * an existing one. Each route passes the layout id to ViewDataBinding and casts the result.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public abstract class ActivityLoginInputPhoneNoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds a LayoutLoginBottomBinding, so views inside the included section are reached through
   * loginBottom's own fields rather than directly on this class.
   */
  @NonNull
  public final LayoutLoginBottomBinding loginBottom;

  @NonNull
  public final CheckBox rbCheck;

  /**
   * Same arrangement as loginBottom, for the title bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAgreePrivacy;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvOnekey;

  @NonNull
  public final TextView tvVerificationCode;

  @NonNull
  public final View vPhone;

  /**
   * Takes views and nested bindings already resolved; the fields are final, so a binding never
   * points at a different view after construction.
   */
  public ActivityLoginInputPhoneNoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPhone, ImageView ivClose,
      LayoutLoginBottomBinding loginBottom, CheckBox rbCheck, TitleBarBinding titleBar,
      TextView tvAgreePrivacy, TextView tvCountryCode, TextView tvOnekey,
      TextView tvVerificationCode, View vPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.loginBottom = loginBottom;
    this.rbCheck = rbCheck;
    this.titleBar = titleBar;
    this.tvAgreePrivacy = tvAgreePrivacy;
    this.tvCountryCode = tvCountryCode;
    this.tvOnekey = tvOnekey;
    this.tvVerificationCode = tvVerificationCode;
    this.vPhone = vPhone;
  }

  public static ActivityLoginInputPhoneNoBinding bind(@NonNull View view) {
    // Default-component form of the bind overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginInputPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the new tree to root and only using root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginInputPhoneNoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts to this type because R.layout.activity_login_input_phone_no selects this binding
    // class.
    return (ActivityLoginInputPhoneNoBinding)bind(component, view, R.layout.activity_login_input_phone_no);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginInputPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the parentless overload below.
    return (ActivityLoginInputPhoneNoBinding)inflateInternal(inflater, R.layout.activity_login_input_phone_no, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginInputPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginInputPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot return a detached tree.
    return (ActivityLoginInputPhoneNoBinding)inflateInternal(inflater, R.layout.activity_login_input_phone_no, null, false, component);
  }
}
