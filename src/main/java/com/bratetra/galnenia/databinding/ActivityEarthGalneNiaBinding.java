/*
 * Declares typed view handles for the activity_earth_real_scene layout, together with the static
 * factories that produce them. Both inflate overloads hand the layout id and the default component
 * to ViewDataBinding.inflateInternal, and bind wraps a view that has already been inflated. In
 * each case the data binding runtime picks the concrete subclass, and that subclass fills the
 * three final fields through the constructor.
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
 * Exposes the views with ids of activity_earth_real_scene.
 */
public abstract class ActivityEarthGalneNiaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.tencent.smtt.sdk.WebView webview;

  /**
   * Views arrive in field order, cast by the subclass from its mapped array. The local field count
   * is passed straight on to ViewDataBinding.
   */
  public ActivityEarthGalneNiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ProgressBar progressBar,
      com.tencent.smtt.sdk.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityEarthGalneNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEarthGalneNiaBinding>inflateInternal(inflater, R.layout.activity_earth_real_scene, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEarthGalneNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout params and
    // left unattached.
    return ViewDataBinding.<ActivityEarthGalneNiaBinding>inflateInternal(inflater, R.layout.activity_earth_real_scene, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEarthGalneNiaBinding bind(@NonNull View view) {
    return (ActivityEarthGalneNiaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_earth_real_scene);
  }
}
