/*
 * Holds the four views of the activity_my_favorite layout that callers work with: two images, a
 * RecyclerView and a SmartRefreshLayout. Callers get an instance from one of the inflate methods
 * or from bind on an existing root. Both routes go through ViewDataBinding, which creates the
 * concrete binding. That binding then fills these final fields once, in the constructor.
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

/** Binding of activity_my_favorite (the data binding compiler's form; the class was missing). */
public abstract class ActivityMyFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imBack;

  @NonNull
  public final android.widget.ImageView imFavoriteStar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The concrete
   * subclass passes 0, because this layout observes nothing.
   */
  protected ActivityMyFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imBack,
      android.widget.ImageView imFavoriteStar,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBack = imBack;
    this.imFavoriteStar = imFavoriteStar;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params, and the caller must add the binding's root view itself.
    return ViewDataBinding.<ActivityMyFavoriteBinding>inflateInternal(inflater, R.layout.activity_my_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container until
    // something adds it to one.
    return ViewDataBinding.<ActivityMyFavoriteBinding>inflateInternal(inflater, R.layout.activity_my_favorite, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyFavoriteBinding bind(@NonNull View view) {
    // Looks up the binding for a view that is already the root of activity_my_favorite. The layout
    // id selects this binding type, which is why the cast holds.
    return (ActivityMyFavoriteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_favorite);
  }
}
