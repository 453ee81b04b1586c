/*
 * Gives a typed handle to the layout activity_arcgis_select_airline, which exposes no view fields
 * of its own. The static inflate overloads and bind pass this layout id to the data binding
 * library, which constructs the concrete subclass. Callers then work with the root view and the
 * base class's binding lifecycle.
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

/** Binding of activity_arcgis_select_airline (the data binding compiler's form; the class was missing). */
public abstract class ActivityArcgisSelectAirlineBinding extends ViewDataBinding {

  protected ActivityArcgisSelectAirlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityArcgisSelectAirlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters; with true, the
    // inflated view is added to it.
    return ViewDataBinding.<ActivityArcgisSelectAirlineBinding>inflateInternal(inflater, R.layout.activity_arcgis_select_airline, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArcgisSelectAirlineBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityArcgisSelectAirlineBinding>inflateInternal(inflater, R.layout.activity_arcgis_select_airline, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityArcgisSelectAirlineBinding bind(@NonNull View view) {
    return (ActivityArcgisSelectAirlineBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_arcgis_select_airline);
  }
}
