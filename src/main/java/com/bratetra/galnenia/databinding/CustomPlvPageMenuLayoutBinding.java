package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecloudclass.modules.pagemenu.commodity.PLVLCCommodityPushLayout;
import com.easefun.polyv.livecommon.ui.widget.PLVSimpleViewPager;
import com.easefun.polyv.livecommon.ui.widget.magicindicator.PLVMagicIndicator;
import com.bratetra.galnenia.R;

/**
 * A view binding class for the layout 'custom_plv_page_menu_layout'.
 */
public final class CustomPlvPageMenuLayoutBinding implements ViewBinding {
  /**
   * Root view of this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These view types come from the live-class library. The layout must declare exactly these
   * classes for the typed lookups in bind to succeed.
   */
  @NonNull
  public final PLVMagicIndicator chatroomTab;

  @NonNull
  public final PLVSimpleViewPager chatroomVp;

  @NonNull
  public final ImageView ivWatched;

  @NonNull
  public final PLVLCCommodityPushLayout plvlcCommodityPushLayout;

  @NonNull
  public final View splitView;

  @NonNull
  public final TextView tvWatched;

  /**
   * The constructor is private, so instances exist only after bind has found all six views.
   */
  private CustomPlvPageMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PLVMagicIndicator chatroomTab, @NonNull PLVSimpleViewPager chatroomVp,
      @NonNull ImageView ivWatched, @NonNull PLVLCCommodityPushLayout plvlcCommodityPushLayout,
      @NonNull View splitView, @NonNull TextView tvWatched) {
    this.rootView = rootView;
    this.chatroomTab = chatroomTab;
    this.chatroomVp = chatroomVp;
    this.ivWatched = ivWatched;
    this.plvlcCommodityPushLayout = plvlcCommodityPushLayout;
    this.splitView = splitView;
    this.tvWatched = tvWatched;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlvPageMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates views in layout 'custom_plv_page_menu_layout', and binds the views to their associated
   * fields.
   *
   * @param rootView The root view to serve as a parent of the inflated hierarchy. This view is
   *     used as the source of a {@link android.content.res.Resources} object, and is the default
   *     parent of the inflated hierarchy if {@code attachToParent} is true.
   */
  @NonNull
  public static CustomPlvPageMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup rootView, boolean attachToParent) {
    // Inflated with attachToRoot false and added explicitly below. If attachToParent is true,
    // rootView must not be null.
    View view = inflater.inflate(R.layout.custom_plv_page_menu_layout, rootView, false);
    if (attachToParent) {
      rootView.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind views for layout 'custom_plv_page_menu_layout' in an already-inflated hierarchy.
   *
   * @param rootView The root view of an already-inflated view hierarchy. This view will have its
   *     child views bound to the returned binding class.
   * @return A view binding class that contains references to the inflated views.
   */
  @NonNull
  public static CustomPlvPageMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order. The first missing view stops the rest, so the exception
    // names only that first id.
    missingId: {
      id = R.id.chatroom_tab;
      // findChildViewById searches the views below rootView, not rootView itself.
      PLVMagicIndicator chatroomTab = ViewBindings.findChildViewById(rootView, id);
      if (chatroomTab == null) {
        break missingId;
      }

      id = R.id.chatroom_vp;
      PLVSimpleViewPager chatroomVp = ViewBindings.findChildViewById(rootView, id);
      if (chatroomVp == null) {
        break missingId;
      }

      id = R.id.iv_watched;
      ImageView ivWatched = ViewBindings.findChildViewById(rootView, id);
      if (ivWatched == null) {
        break missingId;
      }

      id = R.id.plvlc_commodity_push_layout;
      PLVLCCommodityPushLayout plvlcCommodityPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (plvlcCommodityPushLayout == null) {
        break missingId;
      }

      id = R.id.split_view;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.tv_watched;
      TextView tvWatched = ViewBindings.findChildViewById(rootView, id);
      if (tvWatched == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws a ClassCastException.
      return new CustomPlvPageMenuLayoutBinding((RelativeLayout) rootView, chatroomTab, chatroomVp,
          ivWatched, plvlcCommodityPushLayout, splitView, tvWatched);
    }
    // The message names the failing id in full, for example package:id/chatroom_vp when the pager
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
