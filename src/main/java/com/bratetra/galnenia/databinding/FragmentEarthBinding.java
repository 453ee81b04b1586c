/*
 * Gives typed, final fields for three views of fragment_earth, filled once through the constructor
 * by a subclass such as FragmentEarthBindingImpl. Both inflate and bind pass this layout's id and
 * DataBindingUtil's default component to the library, which builds the concrete binding.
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
import com.bratetra.galnenia.view.WeatherView;
import com.tencent.smtt.sdk.WebView;

/**
 * Exposes the earth page's web view, its load progress bar and the weather panel of fragment_earth.
 */
public abstract class FragmentEarthBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WeatherView weatherView;

  /**
   * This type is the imported SDK WebView, not android.webkit.WebView, so the layout must declare
   * that class for the cast in the subclass to succeed.
   */
  @NonNull
  public final WebView webview;

  /**
   * The parameter order must match the casts in FragmentEarthBindingImpl: progress bar from slot
   * 1, weather view from slot 2 and web view from slot 3.
   */
  public FragmentEarthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      WeatherView weatherView,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.weatherView = weatherView;
    this.webview = webview;
  }

  @NonNull
  public static FragmentEarthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the only inflate overload here. A caller without a parent passes null and false.
    return ViewDataBinding.<FragmentEarthBinding>inflateInternal(inflater, R.layout.fragment_earth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEarthBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for the view.
    return (FragmentEarthBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_earth);
  }
}
