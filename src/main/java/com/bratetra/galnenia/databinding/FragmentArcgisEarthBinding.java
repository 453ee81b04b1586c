/*
 * Gives fragment_arcgis_earth a typed binding with no view fields, so callers get only the root
 * and the ViewDataBinding base. Both inflate overloads and bind pass this layout's resource id and
 * DataBindingUtil's default component to the library, which chooses the concrete binding.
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

/** Binding of fragment_arcgis_earth (the data binding compiler's form; the class was missing). */
public abstract class FragmentArcgisEarthBinding extends ViewDataBinding {

  /**
   * The field count goes straight to ViewDataBinding, and subclasses here pass 0.
   */
  protected FragmentArcgisEarthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentArcgisEarthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentArcgisEarthBinding>inflateInternal(inflater, R.layout.fragment_arcgis_earth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArcgisEarthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back unattached. The root's
    // layout_ attributes then have no parent to build LayoutParams from.
    return ViewDataBinding.<FragmentArcgisEarthBinding>inflateInternal(inflater, R.layout.fragment_arcgis_earth, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentArcgisEarthBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for an already inflated view.
    return (FragmentArcgisEarthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_arcgis_earth);
  }
}
