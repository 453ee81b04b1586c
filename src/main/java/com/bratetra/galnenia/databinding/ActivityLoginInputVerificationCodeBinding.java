/*
 * Exposes the views of the activity_login_input_verification_code layout as typed fields. These
 * include a VerificationCodeView and several text views, plus the included title bar as a nested
 * TitleBarBinding. Inflate overloads build the tree and bind overloads attach to one that already
 * exists. Both pass R.layout.activity_login_input_verification_code to ViewDataBinding and cast
 * the returned binding. When no component is given, DataBindingUtil.getDefaultComponent() fills it
 * in.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.VerificationCodeView;

public abstract class ActivityLoginInputVerificationCodeBinding extends ViewDataBinding {
  /**
   * Typed as the app's VerificationCodeView, so the subclass casts its slot straight to that
   * class.
   */
  @NonNull
  public final VerificationCodeView icv;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Views inside the included title bar are reached through this nested binding's own fields.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvCutdown;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every field is assigned once from views already found in the tree.
   */
  public ActivityLoginInputVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VerificationCodeView icv, ImageView ivEdit, TitleBarBinding titleBar,
      TextView tvCutdown, TextView tvLogin, TextView tvPhoneNo, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icv = icv;
    this.ivEdit = ivEdit;
    this.titleBar = titleBar;
    this.tvCutdown = tvCutdown;
    this.tvLogin = tvLogin;
    this.tvPhoneNo = tvPhoneNo;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public static ActivityLoginInputVerificationCodeBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument overload below does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginInputVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to bind determines which binding class comes back, which makes this
    // cast valid.
    return (ActivityLoginInputVerificationCodeBinding)bind(component, view, R.layout.activity_login_input_verification_code);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths that take a parent end here.
    return (ActivityLoginInputVerificationCodeBinding)inflateInternal(inflater, R.layout.activity_login_input_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot give a detached tree for the caller to place.
    return (ActivityLoginInputVerificationCodeBinding)inflateInternal(inflater, R.layout.activity_login_input_verification_code, null, false, component);
  }
}
