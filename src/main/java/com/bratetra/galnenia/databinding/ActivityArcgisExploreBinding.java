/*
 * Gives typed access to the two id'd views of R.layout.activity_arcgis_explore: an
 * EarthExploreView and an EarthView from the arcgisearth package. Creation goes through inflate or
 * bind. The overloads without a component argument use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads, which pass this layout id to ViewDataBinding and cast the
 * result.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.arcgisearth.arcgis.widget.EarthView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.EarthExploreView;

public abstract class ActivityArcgisExploreBinding extends ViewDataBinding {
  @NonNull
  public final EarthExploreView earthExploreView;

  @NonNull
  public final EarthView earthView;

  /**
   * The parameters after _localFieldCount follow field-name order, and a subclass must pass the
   * two views in that order.
   */
  public ActivityArcgisExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EarthExploreView earthExploreView, EarthView earthView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earthExploreView = earthExploreView;
    this.earthView = earthView;
  }

  public static ActivityArcgisExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArcgisExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArcgisExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_arcgis_explore layout.
    return (ActivityArcgisExploreBinding)bind(component, view, R.layout.activity_arcgis_explore);
  }

  @Deprecated
  @NonNull
  public static ActivityArcgisExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; otherwise root, if not null, only
    // supplies layout params.
    return (ActivityArcgisExploreBinding)inflateInternal(inflater, R.layout.activity_arcgis_explore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArcgisExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArcgisExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root view.
    return (ActivityArcgisExploreBinding)inflateInternal(inflater, R.layout.activity_arcgis_explore, null, false, component);
  }
}
