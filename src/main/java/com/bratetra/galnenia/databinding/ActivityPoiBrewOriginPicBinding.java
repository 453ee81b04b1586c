/*
 * Exposes the close view, the percentage text and the pager of activity_poi_brew_origin_pic to
 * callers. A subclass looks the three views up and passes them to the protected constructor. The
 * static inflate and bind methods obtain that subclass through ViewDataBinding by layout id.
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

/** Binding of activity_poi_brew_origin_pic (the data binding compiler's form; the class was missing). */
public abstract class ActivityPoiBrewOriginPicBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can set listeners or visibility but need a cast for anything
   * more specific.
   */
  @NonNull
  public final android.view.View ivClose;

  @NonNull
  public final android.widget.TextView tvPercent;

  /**
   * Shows nothing until the caller gives it an adapter.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  protected ActivityPoiBrewOriginPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ivClose,
      android.widget.TextView tvPercent,
      androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvPercent = tvPercent;
    this.viewPager2 = viewPager2;
  }

  /**
   * The parent only supplies layout parameters unless attachToRoot is true; then the inflated view
   * is also added to it.
   */
  @NonNull
  public static ActivityPoiBrewOriginPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPoiBrewOriginPicBinding>inflateInternal(inflater, R.layout.activity_poi_brew_origin_pic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating with no parent means the root's own layout_ attributes have no parent to resolve
   * against until the view is added somewhere.
   */
  @NonNull
  public static ActivityPoiBrewOriginPicBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPoiBrewOriginPicBinding>inflateInternal(inflater, R.layout.activity_poi_brew_origin_pic, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated activity_poi_brew_origin_pic layout.
   */
  public static ActivityPoiBrewOriginPicBinding bind(@NonNull View view) {
    return (ActivityPoiBrewOriginPicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_poi_brew_origin_pic);
  }
}
