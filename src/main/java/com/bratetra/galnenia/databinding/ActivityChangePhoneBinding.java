/*
 * Typed binding for activity_change_phone that holds four final view references, assigned once in
 * the constructor from objects a subclass has already found. inflate creates the layout through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent, with or without a parent.
 * bind wraps a view tree already inflated from that layout, and both return this type by cast.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.galnenia.R;

/**
 * Exposes the phone field, its clear icon, the title bar and the next button of activity_change_phone.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the binding of the included title bar layout, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvChangeLogin;

  /**
   * The four views are assigned positionally, so a subclass passes them in declaration order.
   */
  public ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone,
      ImageView ivClose,
      TitleBarBinding titleBar,
      TextView tvChangeLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.titleBar = titleBar;
    this.tvChangeLogin = tvChangeLogin;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return (ActivityChangePhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_phone);
  }
}
