/*
 * Exposes sixteen views of activity_path_map as public final fields: a nested title bar binding, a
 * MapView, a scale view, a score view, and a set of ImageViews and TextViews. The constructor only
 * stores what the subclass passes, in parameter order. The static inflate and bind methods route
 * through ViewDataBinding with the default component, so callers receive the concrete binding
 * registered for R.layout.activity_path_map.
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

/**
 * Binds the views of activity_path_map that its screen looks up.
 */
public abstract class ActivityPathMapBinding extends ViewDataBinding {
  /**
   * This is a nested binding for the title bar, used through its own fields rather than as a View.
   */
  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  /**
   * Held as the map library's MapView type itself, whereas activity_path_map_new holds an
   * AMapBaseView.
   */
  @NonNull
  public final com.amap.api.maps.MapView mapView;

  @NonNull
  public final android.widget.ImageView ivList;

  @NonNull
  public final android.widget.TextView tvPathLength;

  @NonNull
  public final android.widget.TextView tvAltitudeDifference;

  @NonNull
  public final android.widget.ImageView ivGo;

  @NonNull
  public final com.bratetra.galnenia.view.PathScoreView psvScore;

  @NonNull
  public final android.widget.ImageView ivType;

  @NonNull
  public final android.widget.TextView tvLatlon;

  @NonNull
  public final android.widget.ImageView ivComment;

  @NonNull
  public final android.widget.ImageView ivLayer;

  @NonNull
  public final android.widget.ImageView ivLocation;

  @NonNull
  public final android.widget.ImageView ivFavour;

  @NonNull
  public final com.bratetra.galnenia.map.AMapScaleView scaleView;

  @NonNull
  public final android.widget.ImageView ivCompass;

  @NonNull
  public final android.widget.TextView tvShentuhao;

  /**
   * Parameters arrive in the order the subclass casts its slots 1 to 16. Swapping two ImageViews
   * or two TextViews would not fail any cast; the fields would simply point at the wrong views.
   */
  public ActivityPathMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar,
      com.amap.api.maps.MapView mapView,
      android.widget.ImageView ivList,
      android.widget.TextView tvPathLength,
      android.widget.TextView tvAltitudeDifference,
      android.widget.ImageView ivGo,
      com.bratetra.galnenia.view.PathScoreView psvScore,
      android.widget.ImageView ivType,
      android.widget.TextView tvLatlon,
      android.widget.ImageView ivComment,
      android.widget.ImageView ivLayer,
      android.widget.ImageView ivLocation,
      android.widget.ImageView ivFavour,
      com.bratetra.galnenia.map.AMapScaleView scaleView,
      android.widget.ImageView ivCompass,
      android.widget.TextView tvShentuhao) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.mapView = mapView;
    this.ivList = ivList;
    this.tvPathLength = tvPathLength;
    this.tvAltitudeDifference = tvAltitudeDifference;
    this.ivGo = ivGo;
    this.psvScore = psvScore;
    this.ivType = ivType;
    this.tvLatlon = tvLatlon;
    this.ivComment = ivComment;
    this.ivLayer = ivLayer;
    this.ivLocation = ivLocation;
    this.ivFavour = ivFavour;
    this.scaleView = scaleView;
    this.ivCompass = ivCompass;
    this.tvShentuhao = tvShentuhao;
  }

  /**
   * With attachToRoot true the tree is added under root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPathMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPathMapBinding>inflateInternal(inflater, R.layout.activity_path_map, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and attaches to nothing.
   */
  @NonNull
  public static ActivityPathMapBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPathMapBinding>inflateInternal(inflater, R.layout.activity_path_map, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a tree already inflated from activity_path_map; the cast assumes the lookup for that
   * layout id yields this type.
   */
  public static ActivityPathMapBinding bind(@NonNull View view) {
    return (ActivityPathMapBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_path_map);
  }
}
