/*
 * Declares typed handles for the two id-bearing views of activity_earth_tiangong, a ProgressBar
 * and a WebView, together with the usual inflate and bind factories. The inflate overloads pass
 * the layout id and the default component to ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated view. The data binding runtime then picks the concrete subclass that fills both
 * final fields.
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
 * Exposes the views with ids of activity_earth_tiangong.
 */
public abstract class ActivityEarthTiangongBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.tencent.smtt.sdk.WebView webview;

  /**
   * Unlike the real-scene binding, this layout maps no back button, so only two views are passed
   * in.
   */
  public ActivityEarthTiangongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      com.tencent.smtt.sdk.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityEarthTiangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEarthTiangongBinding>inflateInternal(inflater, R.layout.activity_earth_tiangong, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEarthTiangongBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityEarthTiangongBinding>inflateInternal(inflater, R.layout.activity_earth_tiangong, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEarthTiangongBinding bind(@NonNull View view) {
    return (ActivityEarthTiangongBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_earth_tiangong);
  }
}
