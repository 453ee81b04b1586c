/*
 * Holds typed references to the views of the activity_path_group layout, so callers reach them as
 * fields instead of looking them up by id. The static inflate overloads create the layout and its
 * binding together, and the bind overloads wrap a view that was already inflated. The shorter
 * overloads fill in the default binding component from DataBindingUtil and forward to the longer
 * ones, which pass the layout id to ViewDataBinding. The constructor only stores what it is given,
 * so the subclass that resolves the views decides which view ends up in which field.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.map.AMapScaleView;
import com.bratetra.galnenia.view.PathExecuteTitleView;

/**
 * Abstract, so instances come from inflate or bind rather than from a constructor call here; each
 * public field is final and set exactly once in the constructor.
 */
public abstract class ActivityPathGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChatroom;

  @NonNull
  public final ConstraintLayout clGroupInfo;

  @NonNull
  public final PathExecuteTitleView executeTitleBar;

  @NonNull
  public final ImageView ivChatroom;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final ImageView ivGroupInfo;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final AMapScaleView scaleView;

  /**
   * This is a nested binding for the included title bar, not a single view, so its own views are
   * reached through it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvChatroom;

  @NonNull
  public final TextView tvChatroomNum;

  @NonNull
  public final TextView tvGroupInfo;

  @NonNull
  public final TextView tvShentuhao;

  /**
   * Arguments must arrive in field order; several share a type (five ImageViews, four TextViews),
   * so swapping two of them still compiles but binds the wrong views.
   */
  public ActivityPathGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChatroom, ConstraintLayout clGroupInfo,
      PathExecuteTitleView executeTitleBar, ImageView ivChatroom, ImageView ivCompass,
      ImageView ivGroupInfo, ImageView ivLayer, ImageView ivLocation,
      LinearLayout llBottomMenu, LinearLayout llInvite, MapView mapView,
      RelativeLayout rlTitleBar, AMapScaleView scaleView, TitleBarBinding titleBar,
      TextView tvChatroom, TextView tvChatroomNum, TextView tvGroupInfo, TextView tvShentuhao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatroom = clChatroom;
    this.clGroupInfo = clGroupInfo;
    this.executeTitleBar = executeTitleBar;
    this.ivChatroom = ivChatroom;
    this.ivCompass = ivCompass;
    this.ivGroupInfo = ivGroupInfo;
    this.ivLayer = ivLayer;
    this.ivLocation = ivLocation;
    this.llBottomMenu = llBottomMenu;
    this.llInvite = llInvite;
    this.mapView = mapView;
    this.rlTitleBar = rlTitleBar;
    this.scaleView = scaleView;
    this.titleBar = titleBar;
    this.tvChatroom = tvChatroom;
    this.tvChatroomNum = tvChatroomNum;
    this.tvGroupInfo = tvGroupInfo;
    this.tvShentuhao = tvShentuhao;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPathGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and nothing is attached, so the
   * caller must place the returned root view itself.
   */
  @NonNull
  public static ActivityPathGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here, handing the activity_path_group layout id to
   * ViewDataBinding.inflateInternal, which inflates that layout and returns its binding.
   */
  @Deprecated
  @NonNull
  public static ActivityPathGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPathGroupBinding>inflateInternal(inflater, R.layout.activity_path_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPathGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPathGroupBinding>inflateInternal(inflater, R.layout.activity_path_group, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_path_group, using the default component.
   */
  public static ActivityPathGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id travels with the view so the binding is matched to this layout; the result is
   * then cast to this type.
   */
  @Deprecated
  public static ActivityPathGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPathGroupBinding)bind(component, view, R.layout.activity_path_group);
  }
}
