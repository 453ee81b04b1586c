/*
 * Typed handle for activity_discover_travel, holding a progress bar and a web view that are set
 * once in the constructor. inflate and bind go through the default binding component and return
 * the subclass made for this layout id.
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
 * Exposes the views with ids of activity_discover_travel.
 */
public abstract class ActivityDiscoverTravelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * This is the SDK's web view type, not android.webkit.WebView. Callers use that SDK's API, and
   * the layout element must be that class for the cast to succeed.
   */
  @NonNull
  public final com.tencent.smtt.sdk.WebView webview;

  /**
   * The subclass passes slot 1 as the progress bar and slot 2 as the web view.
   */
  public ActivityDiscoverTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      com.tencent.smtt.sdk.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityDiscoverTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDiscoverTravelBinding>inflateInternal(inflater, R.layout.activity_discover_travel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiscoverTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityDiscoverTravelBinding>inflateInternal(inflater, R.layout.activity_discover_travel, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDiscoverTravelBinding bind(@NonNull View view) {
    return (ActivityDiscoverTravelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_discover_travel);
  }
}
