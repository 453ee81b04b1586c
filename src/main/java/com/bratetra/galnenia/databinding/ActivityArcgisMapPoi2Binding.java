/*
 * Gives a typed handle to the layout activity_arcgis_map_poi_2, which exposes no view fields.
 * Callers obtain it through the static inflate or bind methods, which let the data binding library
 * create the concrete subclass. The useful parts are then the root view and the base class's
 * lifecycle and rebind methods.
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

/** Binding of activity_arcgis_map_poi_2 (the data binding compiler's form; the class was missing). */
public abstract class ActivityArcgisMapPoi2Binding extends ViewDataBinding {

  protected ActivityArcgisMapPoi2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityArcgisMapPoi2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityArcgisMapPoi2Binding>inflateInternal(inflater, R.layout.activity_arcgis_map_poi_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArcgisMapPoi2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied, and the caller attaches
    // the returned root itself.
    return ViewDataBinding.<ActivityArcgisMapPoi2Binding>inflateInternal(inflater, R.layout.activity_arcgis_map_poi_2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityArcgisMapPoi2Binding bind(@NonNull View view) {
    return (ActivityArcgisMapPoi2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_arcgis_map_poi_2);
  }
}
