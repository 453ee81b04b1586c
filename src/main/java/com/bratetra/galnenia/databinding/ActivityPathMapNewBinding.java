/*
 * Holds eleven views of activity_path_map_new: a TitleBarRightThreeBinding, an AMapBaseView, a
 * plain background View, two ImageViews and six TextViews. The constructor stores them in the
 * order given. The inflate overloads and bind route through ViewDataBinding with the default
 * component, so the concrete binding for this layout id is the one built.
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
 * Binds the views of activity_path_map_new that its screen looks up.
 */
public abstract class ActivityPathMapNewBinding extends ViewDataBinding {
  /**
   * Typed as TitleBarRightThreeBinding rather than the TitleBarBinding the other path screens use;
   * its views are reached through its own fields.
   */
  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarRightThreeBinding titleBar;

  /**
   * An AMapBaseView here, where activity_path_map holds a plain MapView.
   */
  @NonNull
  public final com.bratetra.galnenia.view.AMapBaseView mapView;

  /**
   * Typed only as View, so only generic View calls apply to it.
   */
  @NonNull
  public final android.view.View vBg;

  @NonNull
  public final android.widget.ImageView ivUser;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvHeight;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.ImageView ivGo;

  /**
   * Parameters come in the subclass's slot order. The six TextViews share one type, so a
   * misordering would fail no cast and would silently attach the wrong label to a field.
   */
  public ActivityPathMapNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.databinding.TitleBarRightThreeBinding titleBar,
      com.bratetra.galnenia.view.AMapBaseView mapView,
      android.view.View vBg,
      android.widget.ImageView ivUser,
      android.widget.TextView tvName,
      android.widget.TextView tvUserName,
      android.widget.TextView tvType,
      android.widget.TextView tvDistance,
      android.widget.TextView tvHeight,
      android.widget.TextView tvTime,
      android.widget.ImageView ivGo) {
    // The local field count passes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.mapView = mapView;
    this.vBg = vBg;
    this.ivUser = ivUser;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
    this.tvType = tvType;
    this.tvDistance = tvDistance;
    this.tvHeight = tvHeight;
    this.tvTime = tvTime;
    this.ivGo = ivGo;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityPathMapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPathMapNewBinding>inflateInternal(inflater, R.layout.activity_path_map_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches nowhere.
   */
  @NonNull
  public static ActivityPathMapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPathMapNewBinding>inflateInternal(inflater, R.layout.activity_path_map_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated activity_path_map_new tree; the cast assumes the lookup for that
   * layout id returns this type.
   */
  public static ActivityPathMapNewBinding bind(@NonNull View view) {
    return (ActivityPathMapNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_path_map_new);
  }
}
