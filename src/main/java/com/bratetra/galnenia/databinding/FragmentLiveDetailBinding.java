/*
 * Holds the five id-mapped views of fragment_live_detail: three CustomImageAboveTextBottomView
 * items, a TextView and a WebView. It also has factory methods to inflate the layout or bind an
 * existing view of it. Inflation runs through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent, which builds the concrete subclass. That subclass casts its binding slots
 * 1 to 5 and passes them in declaration order.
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
 * Exposes the views with ids of fragment_live_detail.
 */
public abstract class FragmentLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.bratetra.galnenia.view.CustomImageAboveTextBottomView ciatbvCollect;

  @NonNull
  public final com.bratetra.galnenia.view.CustomImageAboveTextBottomView ciatbvComment;

  @NonNull
  public final com.bratetra.galnenia.view.CustomImageAboveTextBottomView ciatbvLike;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Stores each view as given with no null check, so the NonNull promise on the fields depends on
   * the caller. The argument order must match the order in which the subclass casts bindings[1] to
   * bindings[5].
   */
  public FragmentLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.view.CustomImageAboveTextBottomView ciatbvCollect,
      com.bratetra.galnenia.view.CustomImageAboveTextBottomView ciatbvComment,
      com.bratetra.galnenia.view.CustomImageAboveTextBottomView ciatbvLike,
      android.widget.TextView tvTitle,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ciatbvCollect = ciatbvCollect;
    this.ciatbvComment = ciatbvComment;
    this.ciatbvLike = ciatbvLike;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the new root view.
    return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and the caller attaches the root itself.
    return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLiveDetailBinding bind(@NonNull View view) {
    // The fragment_live_detail layout id chooses the binding class, so the view must have been
    // inflated from that layout.
    return (FragmentLiveDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_detail);
  }
}
