/*
 * Exposes fifteen views of the fragment_new_home_path layout as public final fields, so a screen
 * can reach the map, its layouts, image and text views, a scale view and a list without looking
 * them up by id. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal with the default binding component and return the binding tied
 * to that layout. bind wraps a view that is already inflated instead. The constructor only stores
 * the views it is handed, so the subclass that builds the binding decides which view fills which
 * field.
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
 * Binds the views of fragment_new_home_path that its screen looks up.
 */
public abstract class FragmentNewHomePathBinding extends ViewDataBinding {
  @NonNull
  public final com.amap.api.maps.TextureMapView mapView;

  @NonNull
  public final android.widget.RelativeLayout rlSearch;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final android.widget.ImageView ivMessage;

  @NonNull
  public final android.widget.ImageView ivMessageNew;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTemperature;

  @NonNull
  public final android.widget.TextView tvTemperature;

  @NonNull
  public final android.widget.ImageView ivTemperature;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.ImageView ivCompass;

  @NonNull
  public final android.widget.ImageView ivLayer;

  @NonNull
  public final android.widget.ImageView ivLocation;

  @NonNull
  public final com.bratetra.galnenia.map.AMapScaleView scaleView;

  @NonNull
  public final android.widget.TextView tvShentuhao;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The view arguments arrive in the same order as the fields are declared.
   */
  public FragmentNewHomePathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.amap.api.maps.TextureMapView mapView,
      android.widget.RelativeLayout rlSearch,
      android.widget.LinearLayout llSearch,
      android.widget.ImageView ivMessage,
      android.widget.ImageView ivMessageNew,
      androidx.constraintlayout.widget.ConstraintLayout clTemperature,
      android.widget.TextView tvTemperature,
      android.widget.ImageView ivTemperature,
      android.widget.TextView tvLocation,
      android.widget.ImageView ivCompass,
      android.widget.ImageView ivLayer,
      android.widget.ImageView ivLocation,
      com.bratetra.galnenia.map.AMapScaleView scaleView,
      android.widget.TextView tvShentuhao,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.rlSearch = rlSearch;
    this.llSearch = llSearch;
    this.ivMessage = ivMessage;
    this.ivMessageNew = ivMessageNew;
    this.clTemperature = clTemperature;
    this.tvTemperature = tvTemperature;
    this.ivTemperature = ivTemperature;
    this.tvLocation = tvLocation;
    this.ivCompass = ivCompass;
    this.ivLayer = ivLayer;
    this.ivLocation = ivLocation;
    this.scaleView = scaleView;
    this.tvShentuhao = tvShentuhao;
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates the layout with root as parent. As with LayoutInflater.inflate, when attachToRoot is
   * false root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static FragmentNewHomePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentNewHomePathBinding>inflateInternal(inflater, R.layout.fragment_new_home_path, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the top view gets no layout params from a parent and the
   * caller must attach it.
   */
  @NonNull
  public static FragmentNewHomePathBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentNewHomePathBinding>inflateInternal(inflater, R.layout.fragment_new_home_path, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_new_home_path. The cast assumes the view came from
   * that layout.
   */
  public static FragmentNewHomePathBinding bind(@NonNull View view) {
    return (FragmentNewHomePathBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_new_home_path);
  }
}
