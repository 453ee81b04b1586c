/*
 * Gives activity_atlas a typed binding that exposes its list, its refresh layout and the included
 * title bar as final fields. A subclass constructor receives these objects already looked up and
 * passes the rest to ViewDataBinding. The static inflate and bind methods create or attach the
 * binding for that layout with the default DataBindingComponent.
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

/** Binding of activity_atlas (the data binding compiler's form; the class was missing). */
public abstract class ActivityAtlasBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the binding of the included title bar layout rather than a raw view, so the title bar's
   * own views are reached through it.
   */
  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  protected ActivityAtlasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAtlasBinding>inflateInternal(inflater, R.layout.activity_atlas, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAtlasBinding>inflateInternal(inflater, R.layout.activity_atlas, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view tree already inflated from activity_atlas; nothing is inflated here.
   */
  public static ActivityAtlasBinding bind(@NonNull View view) {
    return (ActivityAtlasBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_atlas);
  }
}
