/*
 * Gives typed access to the nine id-marked views of activity_path_choose_route, among them the map
 * view AMapBaseView and the search view HomePathSearchView, and offers static factories that
 * inflate that layout or attach to a view already inflated from it. Every factory ends in a
 * library call whose result is cast to this type, and the constructor fills the final fields
 * exactly once. Overloads without a component fall back to DataBindingUtil's default component.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.AMapBaseView;
import com.bratetra.galnenia.view.HomePathSearchView;

public abstract class ActivityPathChooseRouteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChoose;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final AMapBaseView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HomePathSearchView searchView;

  @NonNull
  public final TextView tvSort;

  /**
   * Views arrive in alphabetical order of field name, so the subclass must pass them in exactly
   * this sequence or fields end up holding the wrong views.
   */
  public ActivityPathChooseRouteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChoose, ConstraintLayout clTitleBar,
      ImageView ivBack, ImageView ivSearch, LinearLayout llSort, AMapBaseView mapView,
      RecyclerView recyclerView, HomePathSearchView searchView, TextView tvSort) {
    // The base class must be set up first, because it keeps the root and component used by later
    // rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChoose = clChoose;
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llSort = llSort;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.tvSort = tvSort;
  }

  /**
   * Attaches to an existing tree using the default component.
   */
  public static ActivityPathChooseRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a fresh tree; with attachToRoot false the result only takes layout params from root.
   */
  @NonNull
  public static ActivityPathChooseRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which layout the view must come from before the cast.
   */
  @Deprecated
  public static ActivityPathChooseRouteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPathChooseRouteBinding)bind(component, view, R.layout.activity_path_choose_route);
  }

  /**
   * Same as the three-argument inflate, with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static ActivityPathChooseRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPathChooseRouteBinding)inflateInternal(inflater, R.layout.activity_path_choose_route, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivityPathChooseRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the tree is never added to a container here.
   */
  @Deprecated
  @NonNull
  public static ActivityPathChooseRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPathChooseRouteBinding)inflateInternal(inflater, R.layout.activity_path_choose_route, null, false, component);
  }
}
