/*
 * Exposes the views of the activity_path_group_invite layout as final typed fields: a map view, an
 * included title bar, a bottom menu container and several layout, image and text views. Callers
 * get an instance from inflate, which creates the layout, or from bind, which wraps a view
 * inflated earlier. The short overloads supply the default binding component and forward to the
 * long ones, which give ViewDataBinding the layout id. The constructor only stores what it
 * receives, so the subclass's cast order decides which view fills each field.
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

import com.amap.api.maps.MapView;
import com.bratetra.galnenia.R;

/**
 * Abstract, so instances come only from inflate or bind, never from a direct constructor call
 * here.
 */
public abstract class ActivityPathGroupInviteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChatroom;

  @NonNull
  public final ConstraintLayout clGroupInfo;

  @NonNull
  public final ImageView ivChatroom;

  @NonNull
  public final ImageView ivGroupInfo;

  @NonNull
  public final LinearLayout llBottomMenu;

  @NonNull
  public final LinearLayout llGo;

  @NonNull
  public final MapView mapView;

  /**
   * This is a nested binding for the included title bar, not a view.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvChatroom;

  @NonNull
  public final TextView tvChatroomNum;

  @NonNull
  public final TextView tvGroupInfo;

  /**
   * Parameters follow field order; because several share a type (two ConstraintLayouts, two
   * ImageViews, two LinearLayouts, three TextViews), passing them out of order compiles but binds
   * the wrong views.
   */
  public ActivityPathGroupInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChatroom, ConstraintLayout clGroupInfo,
      ImageView ivChatroom, ImageView ivGroupInfo, LinearLayout llBottomMenu, LinearLayout llGo,
      MapView mapView, TitleBarBinding titleBar, TextView tvChatroom, TextView tvChatroomNum,
      TextView tvGroupInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatroom = clChatroom;
    this.clGroupInfo = clGroupInfo;
    this.ivChatroom = ivChatroom;
    this.ivGroupInfo = ivGroupInfo;
    this.llBottomMenu = llBottomMenu;
    this.llGo = llGo;
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.tvChatroom = tvChatroom;
    this.tvChatroomNum = tvChatroomNum;
    this.tvGroupInfo = tvGroupInfo;
  }

  /**
   * Uses the default component; with attachToRoot true the tree is added to root, otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityPathGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * There is no parent and nothing is attached, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityPathGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here with the activity_path_group_invite layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityPathGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPathGroupInviteBinding>inflateInternal(inflater, R.layout.activity_path_group_invite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPathGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPathGroupInviteBinding>inflateInternal(inflater, R.layout.activity_path_group_invite, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_path_group_invite, using the default component.
   */
  public static ActivityPathGroupInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPathGroupInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPathGroupInviteBinding)bind(component, view, R.layout.activity_path_group_invite);
  }
}
