/*
 * Binding type for activity_path. It exposes no view fields, so it only provides the two inflate
 * methods and bind. All access goes through the root that ViewDataBinding holds.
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

/** Binding of activity_path (the data binding compiler's form; the class was missing). */
public abstract class ActivityPathBinding extends ViewDataBinding {

  /**
   * Takes no views, only the component, the root and the count of observable fields.
   */
  protected ActivityPathBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only measured against its
    // layout params.
    return ViewDataBinding.<ActivityPathBinding>inflateInternal(inflater, R.layout.activity_path, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityPathBinding>inflateInternal(inflater, R.layout.activity_path, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPathBinding bind(@NonNull View view) {
    // The view must be the root of activity_path for the cast to be valid.
    return (ActivityPathBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_path);
  }
}
