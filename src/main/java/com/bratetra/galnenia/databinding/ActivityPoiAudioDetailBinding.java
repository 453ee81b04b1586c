/*
 * Gives typed access to the two views of the activity_poi_audio_detail layout, a ProgressBar and a
 * BridgeWebView, once the layout is inflated or bound. Each factory forwards to ViewDataBinding
 * with that layout id. The shorter overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated versions that take the component directly.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.jsbridge.BridgeWebView;

public abstract class ActivityPoiAudioDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BridgeWebView webview;

  /**
   * Stores both views exactly as a subclass passes them; _localFieldCount goes to the base class
   * for tracking observed fields.
   */
  public ActivityPoiAudioDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, BridgeWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityPoiAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoiAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed to activity_poi_audio_detail; with no parent, the new tree is
    // returned unattached.
    return ViewDataBinding.<ActivityPoiAudioDetailBinding>inflateInternal(inflater, R.layout.activity_poi_audio_detail, null, false, component);
  }

  @NonNull
  public static ActivityPoiAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPoiAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPoiAudioDetailBinding>inflateInternal(inflater, R.layout.activity_poi_audio_detail, root, attachToRoot, component);
  }

  /**
   * Reuses an existing view tree of this layout instead of inflating a new one.
   */
  public static ActivityPoiAudioDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoiAudioDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class result to this binding type.
    return (ActivityPoiAudioDetailBinding)bind(component, view, R.layout.activity_poi_audio_detail);
  }
}
