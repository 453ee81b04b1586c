/*
 * Typed handle for activity_common_webview_no_title, holding a progress bar and a bridge web view
 * that are set once in the constructor. The static inflate and bind methods return the subclass
 * that the default binding component builds for this layout id.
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

/** Binding of activity_common_webview_no_title (the data binding compiler's form; the class was missing). */
public abstract class ActivityCommonWebviewNoTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Typed as the jsbridge BridgeWebView, so the layout's web view element must be that class or a
   * subclass for the cast to succeed.
   */
  @NonNull
  public final com.bratetra.galnenia.jsbridge.BridgeWebView webview;

  /**
   * The constructor is protected, so only subclasses create instances; callers go through inflate
   * or bind.
   */
  protected ActivityCommonWebviewNoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar,
      com.bratetra.galnenia.jsbridge.BridgeWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityCommonWebviewNoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCommonWebviewNoTitleBinding>inflateInternal(inflater, R.layout.activity_common_webview_no_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonWebviewNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent: the root is returned unattached, and its layout_ attributes are
    // not turned into layout params.
    return ViewDataBinding.<ActivityCommonWebviewNoTitleBinding>inflateInternal(inflater, R.layout.activity_common_webview_no_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommonWebviewNoTitleBinding bind(@NonNull View view) {
    return (ActivityCommonWebviewNoTitleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_webview_no_title);
  }
}
