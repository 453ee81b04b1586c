/*
 * Holds typed references to the views of layout activity_path_search_user_list. It produces
 * instances in two ways: by inflating that layout, or by binding a view that was already inflated
 * from it. Every inflate and bind overload ends in a ViewDataBinding call that receives the layout
 * id. The shorter overloads supply DataBindingUtil.getDefaultComponent() as the component. The
 * class is abstract: the library builds the concrete instance, which fills the view fields once
 * through the constructor, and the result is cast to this type.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.bratetra.galnenia.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPathSearchUserListBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set only in the constructor. The order of the constructor
   * parameters is therefore a contract: the subclass must pass its views in exactly this order.
   */
  @NonNull
  public final ConstraintLayout clChatroom;

  @NonNull
  public final ConstraintLayout clGroupInfo;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivChatroom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivGroupInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ShadowLayout slBotttomMenu;

  @NonNull
  public final LinearLayout tabTop;

  @NonNull
  public final TextView tvChatroom;

  @NonNull
  public final TextView tvChatroomNum;

  @NonNull
  public final TextView tvGroupInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public ActivityPathSearchUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChatroom, ConstraintLayout clGroupInfo,
      ConstraintLayout clSearch, EditText etSearch, ImageView ivChatroom, ImageView ivClose,
      ImageView ivGo, ImageView ivGroupInfo, RecyclerView recyclerView, RelativeLayout rlBack,
      ShadowLayout slBotttomMenu, LinearLayout tabTop, TextView tvChatroom, TextView tvChatroomNum,
      TextView tvGroupInfo, TextView tvTitle, View vLine) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding watches. The
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatroom = clChatroom;
    this.clGroupInfo = clGroupInfo;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.ivChatroom = ivChatroom;
    this.ivClose = ivClose;
    this.ivGo = ivGo;
    this.ivGroupInfo = ivGroupInfo;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.slBotttomMenu = slBotttomMenu;
    this.tabTop = tabTop;
    this.tvChatroom = tvChatroom;
    this.tvChatroomNum = tvChatroomNum;
    this.tvGroupInfo = tvGroupInfo;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ActivityPathSearchUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the component overload, which passes a null root
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPathSearchUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPathSearchUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPathSearchUserListBinding>inflateInternal(inflater, R.layout.activity_path_search_user_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPathSearchUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater ignores attachToRoot when root is null. When root is given but attachToRoot
    // is false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityPathSearchUserListBinding>inflateInternal(inflater, R.layout.activity_path_search_user_list, root, attachToRoot, component);
  }

  public static ActivityPathSearchUserListBinding bind(@NonNull View view) {
    // The view must have been inflated from this same layout, because the library uses the layout
    // id to decide which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPathSearchUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding, so the result is cast here. The layout id
    // selects the concrete class.
    return (ActivityPathSearchUserListBinding)bind(component, view, R.layout.activity_path_search_user_list);
  }
}
