/*
 * Declares the typed view fields for the activity_path_media layout and the static entry points
 * that produce them. The four inflate overloads chain toward the one taking a parent, an attach
 * flag and a component, which hands R.layout.activity_path_media to
 * ViewDataBinding.inflateInternal. The one-argument forms use no parent and do not attach. The two
 * bind overloads wrap a view that is already inflated instead. A subclass constructor fills every
 * field once, after which they stay fixed.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lihang.ShadowLayout;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.AMapBaseView;

public abstract class ActivityPathMediaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final AMapBaseView mapView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout slLine;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the binding of the included title bar rather than a plain view, so the bar's own views
   * are reached through it.
   */
  @NonNull
  public final TitleBarDarkBinding titleBar;

  @NonNull
  public final TextView tvImport;

  public ActivityPathMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clTitleBar, LinearLayout llTab,
      AMapBaseView mapView, RecyclerView recyclerView, ShadowLayout slLine, TabLayout tabLayout,
      TitleBarDarkBinding titleBar, TextView tvImport) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // ActivityPathMediaBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clTitleBar = clTitleBar;
    this.llTab = llTab;
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.slLine = slLine;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvImport = tvImport;
  }

  @NonNull
  public static ActivityPathMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPathMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPathMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the binding created for activity_path_media must extend
    // it, as ActivityPathMediaBindingImpl does.
    return (ActivityPathMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_path_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPathMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false, component);
  }

  public static ActivityPathMediaBinding bind(@NonNull View view) {
    // Delegates to the component-taking overload with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPathMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against activity_path_media; the view has to come from that layout
    // for the cast to this type to hold.
    return (ActivityPathMediaBinding)bind(component, view, R.layout.activity_path_media);
  }
}
