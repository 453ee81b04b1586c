/*
 * Binds the explore panel layout to fourteen typed view fields, so callers reach the nested
 * layouts, images and text views directly. inflate creates the layout and passes it to bind. bind
 * looks up thirteen children by id in a fixed order, and it takes clRoot from the root view itself
 * rather than from a lookup. The private constructor receives the root twice, once as rootView and
 * once as clRoot. So getRoot() and clRoot refer to the same ConstraintLayout object, and either
 * can be used wherever the root is needed.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

public final class ViewEarthExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomSheetPop;

  @NonNull
  public final CoordinatorLayout clInfo;

  @NonNull
  public final ConstraintLayout clMiddle;

  /**
   * Holds the same object as rootView, because the layout's root carries this id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBackExplore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llExplore;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so instances come only from bind, after every required child was found.
   */
  private ViewEarthExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomSheetPop, @NonNull CoordinatorLayout clInfo,
      @NonNull ConstraintLayout clMiddle, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivBackExplore, @NonNull ImageView ivClose, @NonNull LinearLayout llExplore,
      @NonNull LinearLayoutCompat llMain, @NonNull LinearLayout llTop,
      @NonNull ShapeableImageView sivCover, @NonNull TextView tvAddress,
      @NonNull TextView tvContent, @NonNull TextView tvDistance, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.clBottomSheetPop = clBottomSheetPop;
    this.clInfo = clInfo;
    this.clMiddle = clMiddle;
    this.clRoot = clRoot;
    this.ivBackExplore = ivBackExplore;
    this.ivClose = ivClose;
    this.llExplore = llExplore;
    this.llMain = llMain;
    this.llTop = llTop;
    this.sivCover = sivCover;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarthExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied, so the caller supplies layout
    // params when it adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarthExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and addView attaches it
    // afterward. When attachToParent is true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_earth_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarthExploreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // There are thirteen lookups, running from cl_bottom_sheet_pop to tv_location, and the first
    // null ends the search. If tv_address and tv_location are both absent, the error names
    // tv_address.
    missingId: {
      id = R.id.cl_bottom_sheet_pop;
      ConstraintLayout clBottomSheetPop = ViewBindings.findChildViewById(rootView, id);
      if (clBottomSheetPop == null) {
        break missingId;
      }

      id = R.id.cl_info;
      CoordinatorLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_middle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      // The root is not looked up because findChildViewById searches only descendants and never
      // the view itself. A root that is not a ConstraintLayout throws ClassCastException here,
      // after the first three lookups and before the rest run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_back_explore;
      ImageView ivBackExplore = ViewBindings.findChildViewById(rootView, id);
      if (ivBackExplore == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_explore;
      LinearLayout llExplore = ViewBindings.findChildViewById(rootView, id);
      if (llExplore == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.siv_cover;
      ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, id);
      if (sivCover == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // This cast can no longer fail, because the same cast already succeeded when clRoot was
      // assigned.
      return new ViewEarthExploreBinding((ConstraintLayout) rootView, clBottomSheetPop, clInfo,
          clMiddle, clRoot, ivBackExplore, ivClose, llExplore, llMain, llTop, sivCover, tvAddress,
          tvContent, tvDistance, tvLocation);
    }
    // getResourceName turns the int id into a name such as com.bratetra.galnenia:id/tv_location,
    // so the exception message points to the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
