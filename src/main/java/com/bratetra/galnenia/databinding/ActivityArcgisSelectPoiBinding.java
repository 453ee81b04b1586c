/*
 * Gives activity_arcgis_select_poi a typed binding base with no view fields of its own. The two
 * inflate methods build the layout through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent. bind attaches to a view tree already inflated from the same layout, and
 * each method casts the result to this type.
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

/** Binding of activity_arcgis_select_poi (the data binding compiler's form; the class was missing). */
public abstract class ActivityArcgisSelectPoiBinding extends ViewDataBinding {

  protected ActivityArcgisSelectPoiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityArcgisSelectPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityArcgisSelectPoiBinding>inflateInternal(inflater, R.layout.activity_arcgis_select_poi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArcgisSelectPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the root is returned detached for the
    // caller to add.
    return ViewDataBinding.<ActivityArcgisSelectPoiBinding>inflateInternal(inflater, R.layout.activity_arcgis_select_poi, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityArcgisSelectPoiBinding bind(@NonNull View view) {
    return (ActivityArcgisSelectPoiBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_arcgis_select_poi);
  }
}
