/*
 * Declares handles for activity_favour_and_favorite_message, with the same three members as the
 * fans message binding: a RecyclerView, a SmartRefreshLayout and a TitleBarBinding for the title
 * bar. The inflate overloads hand the layout id and the default component to
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. After
 * that, the data binding runtime supplies the concrete subclass that fills the fields.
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

/** Binding of activity_favour_and_favorite_message (the data binding compiler's form; the class was missing). */
public abstract class ActivityFavourAndFavoriteMessageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds a binding, not a view, so the title bar's own views are reached through it.
   */
  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  /**
   * Protected: instances come from the mapped subclass through inflate or bind, not from callers.
   */
  protected ActivityFavourAndFavoriteMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFavourAndFavoriteMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFavourAndFavoriteMessageBinding>inflateInternal(inflater, R.layout.activity_favour_and_favorite_message, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFavourAndFavoriteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityFavourAndFavoriteMessageBinding>inflateInternal(inflater, R.layout.activity_favour_and_favorite_message, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFavourAndFavoriteMessageBinding bind(@NonNull View view) {
    return (ActivityFavourAndFavoriteMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_favour_and_favorite_message);
  }
}
