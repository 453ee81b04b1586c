/*
 * Gives typed access to twelve views of activity_path_follow_prepare. They are a
 * PathFollowTitleView, an AMapBaseView, four LinearLayouts, a TextView, two ImageViews, two
 * RecyclerViews and one plain View. Unlike some sibling layouts, none of the fields is an included
 * layout's binding. Instances come from inflate or bind through ViewDataBinding, and the concrete
 * binding assigns each final field once in its constructor.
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
 * Binds the views of activity_path_follow_prepare that its screen looks up.
 */
public abstract class ActivityPathFollowPrepareBinding extends ViewDataBinding {
  @NonNull
  public final com.bratetra.galnenia.view.PathFollowTitleView titleBar;

  @NonNull
  public final com.bratetra.galnenia.view.AMapBaseView mapView;

  @NonNull
  public final android.widget.LinearLayout llRoute;

  @NonNull
  public final android.widget.LinearLayout llRouteSelected;

  @NonNull
  public final android.widget.TextView tvRouteSelected;

  @NonNull
  public final android.widget.ImageView ivRouteSelected;

  /**
   * One of two RecyclerView fields, along with rvMember. Only the field name tells them apart,
   * since the types are the same.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout llMember;

  @NonNull
  public final android.widget.LinearLayout llMemberSelected;

  @NonNull
  public final android.view.View vMember;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMember;

  @NonNull
  public final android.widget.ImageView ivGo;

  /**
   * Arguments are taken in this fixed list order, which is not alphabetical. Four LinearLayouts,
   * two ImageViews and two RecyclerViews share types, so swapping two of them still compiles but
   * hands the screen the wrong view.
   */
  public ActivityPathFollowPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.view.PathFollowTitleView titleBar,
      com.bratetra.galnenia.view.AMapBaseView mapView,
      android.widget.LinearLayout llRoute,
      android.widget.LinearLayout llRouteSelected,
      android.widget.TextView tvRouteSelected,
      android.widget.ImageView ivRouteSelected,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout llMember,
      android.widget.LinearLayout llMemberSelected,
      android.view.View vMember,
      androidx.recyclerview.widget.RecyclerView rvMember,
      android.widget.ImageView ivGo) {
    // Passes the component, root and observable count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.mapView = mapView;
    this.llRoute = llRoute;
    this.llRouteSelected = llRouteSelected;
    this.tvRouteSelected = tvRouteSelected;
    this.ivRouteSelected = ivRouteSelected;
    this.recyclerView = recyclerView;
    this.llMember = llMember;
    this.llMemberSelected = llMemberSelected;
    this.vMember = vMember;
    this.rvMember = rvMember;
    this.ivGo = ivGo;
  }

  @NonNull
  public static ActivityPathFollowPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only lends layout params
    // and the caller attaches the result.
    return ViewDataBinding.<ActivityPathFollowPrepareBinding>inflateInternal(inflater, R.layout.activity_path_follow_prepare, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPathFollowPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller places the returned root, for example as an activity's
    // content view.
    return ViewDataBinding.<ActivityPathFollowPrepareBinding>inflateInternal(inflater, R.layout.activity_path_follow_prepare, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPathFollowPrepareBinding bind(@NonNull View view) {
    // The view must be the root of activity_path_follow_prepare. The layout id passed here selects
    // the binding type that the cast expects.
    return (ActivityPathFollowPrepareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_path_follow_prepare);
  }
}
