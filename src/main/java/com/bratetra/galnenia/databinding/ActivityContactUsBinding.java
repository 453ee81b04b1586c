/*
 * Declares typed references to the views of the contact layout: six row containers, six text views
 * and an included title bar binding, all set once in the constructor. Static bind and inflate
 * overloads tie a view or inflater to the contact layout resource and cast the library's result to
 * this type. The overloads without a component pass the default component from DataBindingUtil.
 * Subclasses supply the views found in the inflated tree.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAddr;

  @NonNull
  public final LinearLayout layoutFax;

  @NonNull
  public final LinearLayout layoutHotline;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutPostal;

  @NonNull
  public final LinearLayout layoutTel;

  /**
   * Binding of the included title bar layout rather than a single view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFax;

  @NonNull
  public final TextView tvHotline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostal;

  @NonNull
  public final TextView tvTel;

  /**
   * Arguments come in field-name order, so a subclass must map each layout slot to the matching
   * parameter position.
   */
  public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAddr, LinearLayout layoutFax, LinearLayout layoutHotline,
      LinearLayout layoutName, LinearLayout layoutPostal, LinearLayout layoutTel,
      TitleBarBinding titleBar, TextView tvAddress, TextView tvFax, TextView tvHotline,
      TextView tvName, TextView tvPostal, TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAddr = layoutAddr;
    this.layoutFax = layoutFax;
    this.layoutHotline = layoutHotline;
    this.layoutName = layoutName;
    this.layoutPostal = layoutPostal;
    this.layoutTel = layoutTel;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvFax = tvFax;
    this.tvHotline = tvHotline;
    this.tvName = tvName;
    this.tvPostal = tvPostal;
    this.tvTel = tvTel;
  }

  public static ActivityContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under the contact layout id and casts it
    // to this type.
    return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return (ActivityContactUsBinding)inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return (ActivityContactUsBinding)inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
  }
}
