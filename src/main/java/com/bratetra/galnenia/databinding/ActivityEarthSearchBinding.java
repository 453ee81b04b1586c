/*
 * Declares typed handles for the nine id-bearing views of activity_earth_search, plus the inflate
 * and bind factories. Among those views are an EditText, a RecyclerView and three custom search
 * views from the adapter.search package. Both inflate overloads route through
 * ViewDataBinding.inflateInternal with the layout id and the default component, and bind wraps a
 * view already inflated from that layout. The runtime then supplies the concrete subclass that
 * fills these final fields.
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
 * Exposes the views with ids of activity_earth_search.
 */
public abstract class ActivityEarthSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * ivClose is declared as a TextView, not an ImageView, and the subclass casts its slot to that
   * type.
   */
  @NonNull
  public final android.widget.TextView ivClose;

  @NonNull
  public final android.widget.LinearLayout llResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvResult;

  @NonNull
  public final com.bratetra.galnenia.adapter.search.SearchHistoryView shvHistory;

  @NonNull
  public final com.bratetra.galnenia.adapter.search.SearchRecommendView shvRecommend;

  @NonNull
  public final com.bratetra.galnenia.adapter.search.SearchRecommendPoiView shvRecommendPoi;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * Parameter order follows the fields, not the ids in the subclass's map; etSearch comes first
   * here and is read from slot 1.
   */
  public ActivityEarthSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView ivBack,
      android.widget.TextView ivClose,
      android.widget.LinearLayout llResult,
      androidx.recyclerview.widget.RecyclerView rvResult,
      com.bratetra.galnenia.adapter.search.SearchHistoryView shvHistory,
      com.bratetra.galnenia.adapter.search.SearchRecommendView shvRecommend,
      com.bratetra.galnenia.adapter.search.SearchRecommendPoiView shvRecommendPoi,
      android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llResult = llResult;
    this.rvResult = rvResult;
    this.shvHistory = shvHistory;
    this.shvRecommend = shvRecommend;
    this.shvRecommendPoi = shvRecommendPoi;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityEarthSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEarthSearchBinding>inflateInternal(inflater, R.layout.activity_earth_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEarthSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root is inflated detached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityEarthSearchBinding>inflateInternal(inflater, R.layout.activity_earth_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEarthSearchBinding bind(@NonNull View view) {
    return (ActivityEarthSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_earth_search);
  }
}
