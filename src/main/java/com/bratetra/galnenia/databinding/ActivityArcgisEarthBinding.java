/*
 * Holds final references to the views of R.layout.activity_arcgis_earth so callers can use them by
 * their concrete types, with no other state. Instances come from inflate or bind. Each overload
 * lacking a component uses DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * form, which supplies this layout id to ViewDataBinding and casts the result to this type.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.arcgisearth.arcgis.widget.EarthView;
import com.bratetra.arcgisearth.arcgis.widget.ScaleSliderView;
import com.bratetra.arcgisearth.arcgis.widget.SceneScaleView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.EarthBannerView;
import com.bratetra.galnenia.view.EarthExploreView;
import com.bratetra.galnenia.view.EarthMainView;
import com.bratetra.galnenia.view.EarthPoiAudioView;
import com.bratetra.galnenia.view.EarthSelectPointView;
import com.bratetra.galnenia.view.GestureGuideView;
import com.bratetra.galnenia.view.MapMeasureTools;
import com.bratetra.galnenia.view.PlaceBottomCard;
import com.bratetra.galnenia.view.PoiBottomCard;
import com.bratetra.galnenia.view.WeatherView;

/**
 * Typed handle for R.layout.activity_arcgis_earth, exposing fifteen id'd views. EarthView,
 * SceneScaleView and ScaleSliderView come from the arcgisearth package, and the rest except the
 * ConstraintLayout and ImageView come from galnenia.view.
 */
public abstract class ActivityArcgisEarthBinding extends ViewDataBinding {
  /**
   * Distinct from weatherView: the implementation fills this from slot 7 and weatherView from slot
   * 9.
   */
  @NonNull
  public final ConstraintLayout clWeatherView;

  @NonNull
  public final EarthPoiAudioView earthAudioView;

  @NonNull
  public final EarthBannerView earthBannerView;

  @NonNull
  public final EarthExploreView earthExploreView;

  @NonNull
  public final EarthMainView earthMainView;

  /**
   * Filled from slot 1, the first id in the implementation's table.
   */
  @NonNull
  public final EarthView earthView;

  @NonNull
  public final GestureGuideView gestureGuideView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapMeasureTools measureTools;

  @NonNull
  public final PlaceBottomCard placeCard;

  @NonNull
  public final PoiBottomCard poiCard;

  /**
   * scaleView and sliderView are filled from slots 3 and 4, next to earthView in slot 1.
   */
  @NonNull
  public final SceneScaleView scaleView;

  @NonNull
  public final ScaleSliderView sliderView;

  @NonNull
  public final EarthSelectPointView vSelectPoint;

  @NonNull
  public final WeatherView weatherView;

  /**
   * Parameter order is alphabetical by field name and must match the argument order in the
   * implementation, so the slot indices there are not sequential; for example, clWeatherView comes
   * first but from slot 7, while earthView comes sixth but from slot 1.
   */
  public ActivityArcgisEarthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWeatherView, EarthPoiAudioView earthAudioView,
      EarthBannerView earthBannerView, EarthExploreView earthExploreView,
      EarthMainView earthMainView, EarthView earthView, GestureGuideView gestureGuideView,
      ImageView ivBack, MapMeasureTools measureTools, PlaceBottomCard placeCard,
      PoiBottomCard poiCard, SceneScaleView scaleView, ScaleSliderView sliderView,
      EarthSelectPointView vSelectPoint, WeatherView weatherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWeatherView = clWeatherView;
    this.earthAudioView = earthAudioView;
    this.earthBannerView = earthBannerView;
    this.earthExploreView = earthExploreView;
    this.earthMainView = earthMainView;
    this.earthView = earthView;
    this.gestureGuideView = gestureGuideView;
    this.ivBack = ivBack;
    this.measureTools = measureTools;
    this.placeCard = placeCard;
    this.poiCard = poiCard;
    this.scaleView = scaleView;
    this.sliderView = sliderView;
    this.vSelectPoint = vSelectPoint;
    this.weatherView = weatherView;
  }

  /**
   * The view must be the root of an inflated activity_arcgis_earth layout for the cast in the
   * deprecated bind overload to hold.
   */
  public static ActivityArcgisEarthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArcgisEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArcgisEarthBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout id; the component may be null when no default
    // component is set.
    return (ActivityArcgisEarthBinding)bind(component, view, R.layout.activity_arcgis_earth);
  }

  @Deprecated
  @NonNull
  public static ActivityArcgisEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflater, so with attachToRoot true the inflated
    // layout is added to root.
    return (ActivityArcgisEarthBinding)inflateInternal(inflater, R.layout.activity_arcgis_earth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArcgisEarthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityArcgisEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false; the caller places the returned root view itself.
    return (ActivityArcgisEarthBinding)inflateInternal(inflater, R.layout.activity_arcgis_earth, null, false, component);
  }
}
