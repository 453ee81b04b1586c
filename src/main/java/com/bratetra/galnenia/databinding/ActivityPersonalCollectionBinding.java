/*
 * Holds typed references to the views of the activity_personal_collection layout, so callers reach
 * them as fields instead of looking them up by id. The inflate overloads build a new view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists.
 * Either way a subclass instance comes back, and its constructor hands every view to this class's
 * constructor. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPersonalCollectionBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once by the constructor, so a binding keeps pointing
   * at the views it was built with.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llAtlas;

  @NonNull
  public final LinearLayout llAtlasSub;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RelativeLayout rlToolBarSub;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSub;

  @NonNull
  public final View vTop;

  /**
   * Parameters follow the field order, not the slot order used by the subclass, which must map its
   * slots to match; ActivityPersonalCollectionBindingImpl, for example, passes slot 3 as clInfo
   * and slot 2 as collapsingLayout. _localFieldCount tells the base class how many observed fields
   * to track.
   */
  public ActivityPersonalCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ConstraintLayout clInfo,
      CollapsingToolbarLayout collapsingLayout, ShapeableImageView ivAvatar, LinearLayout llAtlas,
      LinearLayout llAtlasSub, RecyclerView recyclerView, RelativeLayout rlBack,
      RelativeLayout rlToolBar, RelativeLayout rlToolBarSub, SmartRefreshLayout smartRefreshLayout,
      TextView tvId, TextView tvName, TextView tvNameSub, View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.clInfo = clInfo;
    this.collapsingLayout = collapsingLayout;
    this.ivAvatar = ivAvatar;
    this.llAtlas = llAtlas;
    this.llAtlasSub = llAtlasSub;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
    this.rlToolBar = rlToolBar;
    this.rlToolBarSub = rlToolBarSub;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNameSub = tvNameSub;
    this.vTop = vTop;
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is detached and the caller must
   * attach it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityPersonalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalCollectionBinding>inflateInternal(inflater, R.layout.activity_personal_collection, null, false, component);
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
   * view is also added to root.
   */
  @NonNull
  public static ActivityPersonalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalCollectionBinding>inflateInternal(inflater, R.layout.activity_personal_collection, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_personal_collection; the layout id passed on
   * selects which binding is created for it.
   */
  public static ActivityPersonalCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityPersonalCollectionBinding)bind(component, view, R.layout.activity_personal_collection);
  }
}
