/*
 * Holds the three views of activity_common_webview that the screen reads, each set once by the
 * constructor. It offers inflate and bind entry points that go through the default binding
 * component. The only inflate overload takes a parent and an attach flag.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

/**
 * Typed handle for R.layout.activity_common_webview: the included title bar, the web view and its
 * loading progress bar.
 */
public abstract class ActivityCommonWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A binding over the included title bar rather than a plain view. The subclass passes null here
   * when the include's root view was not found.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final WebView webview;

  /**
   * The order is progress bar, title bar, web view, which differs from the slot order in the
   * subclass's id map.
   */
  public ActivityCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TitleBarBinding titleBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCommonWebviewBinding>inflateInternal(inflater, R.layout.activity_common_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonWebviewBinding bind(@NonNull View view) {
    return (ActivityCommonWebviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_webview);
  }
}
