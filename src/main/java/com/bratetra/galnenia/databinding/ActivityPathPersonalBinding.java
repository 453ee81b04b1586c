/*
 * Holds eight views of activity_path_personal as public final fields: two title bars, a MapView, a
 * scale view, three ImageViews and a TextView. The constructor stores them in parameter order. The
 * inflate overloads and bind go through ViewDataBinding with the default component, which builds
 * the concrete binding for this layout id.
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
 * Binds the views of activity_path_personal that its screen looks up.
 */
public abstract class ActivityPathPersonalBinding extends ViewDataBinding {
  /**
   * This is a nested TitleBarBinding, used through its own fields.
   */
  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  /**
   * This second title bar is a PathExecuteTitleView held directly as a view, separate from the
   * titleBar binding.
   */
  @NonNull
  public final com.bratetra.galnenia.view.PathExecuteTitleView executeTitleBar;

  /**
   * Held as the map library's MapView type itself.
   */
  @NonNull
  public final com.amap.api.maps.MapView mapView;

  @NonNull
  public final com.bratetra.galnenia.map.AMapScaleView scaleView;

  @NonNull
  public final android.widget.ImageView ivCompass;

  @NonNull
  public final android.widget.ImageView ivLayer;

  @NonNull
  public final android.widget.ImageView ivLocation;

  @NonNull
  public final android.widget.TextView tvShentuhao;

  /**
   * Parameters come in the subclass's slot order 1 to 8. Swapping the three ImageViews would fail
   * no cast but would mix up the fields.
   */
  public ActivityPathPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar,
      com.bratetra.galnenia.view.PathExecuteTitleView executeTitleBar,
      com.amap.api.maps.MapView mapView,
      com.bratetra.galnenia.map.AMapScaleView scaleView,
      android.widget.ImageView ivCompass,
      android.widget.ImageView ivLayer,
      android.widget.ImageView ivLocation,
      android.widget.TextView tvShentuhao) {
    // The local field count passes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.executeTitleBar = executeTitleBar;
    this.mapView = mapView;
    this.scaleView = scaleView;
    this.ivCompass = ivCompass;
    this.ivLayer = ivLayer;
    this.ivLocation = ivLocation;
    this.tvShentuhao = tvShentuhao;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPathPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPathPersonalBinding>inflateInternal(inflater, R.layout.activity_path_personal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches to nothing.
   */
  @NonNull
  public static ActivityPathPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPathPersonalBinding>inflateInternal(inflater, R.layout.activity_path_personal, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated activity_path_personal tree; the cast assumes the lookup for that
   * layout id returns this type.
   */
  public static ActivityPathPersonalBinding bind(@NonNull View view) {
    return (ActivityPathPersonalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_path_personal);
  }
}
