/*
 * Binding for pop_common, which gives access to the root view alone, since it declares no view
 * fields. The inflate methods build the layout through ViewDataBinding with the default binding
 * component. bind attaches to a tree that is already inflated, and getRoot is the only way to
 * reach any view.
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

/** Binding of pop_common (the data binding compiler's form; the class was missing). */
public abstract class PopCommonBinding extends ViewDataBinding {

  protected PopCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes only the root and observed-field count; there are no child views to keep.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PopCommonBinding>inflateInternal(inflater, R.layout.pop_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller adds the returned root itself.
    return ViewDataBinding.<PopCommonBinding>inflateInternal(inflater, R.layout.pop_common, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopCommonBinding bind(@NonNull View view) {
    // The view must come from this layout; the result is cast to this type.
    return (PopCommonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_common);
  }
}
