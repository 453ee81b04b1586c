/*
 * Typed binding for the activity_city_real_scene layout, exposing a SceneParentView and the
 * included title bar's binding as final fields. The constructor sets both once from arguments a
 * subclass supplies. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent, bind attaches to a tree
 * already inflated from that layout, and each casts the result to this type.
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

/** Binding of activity_city_real_scene (the data binding compiler's form; the class was missing). */
public abstract class ActivityCityGalneNiaBinding extends ViewDataBinding {
  @NonNull
  public final com.bratetra.galnenia.adapter.earth.SceneParentView sceneView;

  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  protected ActivityCityGalneNiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.adapter.earth.SceneParentView sceneView,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneView = sceneView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCityGalneNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout resource is activity_city_real_scene, whose name differs from this class's;
    // inflate and bind must keep using that same id.
    return ViewDataBinding.<ActivityCityGalneNiaBinding>inflateInternal(inflater, R.layout.activity_city_real_scene, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityGalneNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCityGalneNiaBinding>inflateInternal(inflater, R.layout.activity_city_real_scene, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCityGalneNiaBinding bind(@NonNull View view) {
    return (ActivityCityGalneNiaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_city_real_scene);
  }
}
