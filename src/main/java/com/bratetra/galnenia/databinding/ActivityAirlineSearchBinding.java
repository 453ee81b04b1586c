/*
 * Gives typed access to the layout activity_airline_search. It holds the etSearch and tvSearch
 * text views, back and close icons, and a result container with its RecyclerView. Instances are
 * built only through the static inflate and bind methods. The data binding library picks the
 * concrete class for the layout id and fills the final fields through the protected constructor.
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

/** Binding of activity_airline_search (the data binding compiler's form; the class was missing). */
public abstract class ActivityAirlineSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView etSearch;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llResult;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvResult;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * Here the parameter order matches the layout's slot order, so slot 1 feeds etSearch and slot 6
   * feeds tvSearch.
   */
  protected ActivityAirlineSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView etSearch,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llResult,
      androidx.recyclerview.widget.RecyclerView rvResult,
      android.widget.TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.llResult = llResult;
    this.rvResult = rvResult;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityAirlineSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and binds it immediately, so the returned object already
    // holds every view field.
    return ViewDataBinding.<ActivityAirlineSearchBinding>inflateInternal(inflater, R.layout.activity_airline_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAirlineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAirlineSearchBinding>inflateInternal(inflater, R.layout.activity_airline_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAirlineSearchBinding bind(@NonNull View view) {
    // The cast holds because the library maps activity_airline_search to a subclass of this class.
    return (ActivityAirlineSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_airline_search);
  }
}
