/*
 * Binds the travel map list layout: a LinearLayout root holding a RecyclerView and three groups
 * named distance, hot and star, each a ConstraintLayout with an icon and a label. Inflation goes
 * through R.layout.view_travel_map_list and then bind. bind finds all ten children by ID in a
 * fixed order and stores them in public final fields that callers use directly. The first child
 * that cannot be found stops binding with a NullPointerException naming its resource, so no
 * binding is returned with a field left unset.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ViewTravelMapListBinding implements ViewBinding {
  /**
   * The root is held privately and exposed only through getRoot, typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final ConstraintLayout clHot;

  @NonNull
  public final ConstraintLayout clStar;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvStar;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ViewTravelMapListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDistance, @NonNull ConstraintLayout clHot,
      @NonNull ConstraintLayout clStar, @NonNull ImageView ivDistance, @NonNull ImageView ivHot,
      @NonNull ImageView ivStar, @NonNull RecyclerView recyclerView, @NonNull TextView tvDistance,
      @NonNull TextView tvHot, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.clDistance = clDistance;
    this.clHot = clHot;
    this.clStar = clStar;
    this.ivDistance = ivDistance;
    this.ivHot = ivHot;
    this.ivStar = ivStar;
    this.recyclerView = recyclerView;
    this.tvDistance = tvDistance;
    this.tvHot = tvHot;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelMapListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTravelMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching through addView afterwards means
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_travel_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelMapListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if cl_hot is absent, cl_distance succeeds, id is
    // left as R.id.cl_hot, the remaining eight are never searched, and the exception names that
    // resource.
    missingId: {
      id = R.id.cl_distance;
      // findChildViewById searches only below the root, so a root that itself carries one of these
      // IDs does not satisfy the lookup.
      ConstraintLayout clDistance = ViewBindings.findChildViewById(rootView, id);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.cl_hot;
      ConstraintLayout clHot = ViewBindings.findChildViewById(rootView, id);
      if (clHot == null) {
        break missingId;
      }

      id = R.id.cl_star;
      ConstraintLayout clStar = ViewBindings.findChildViewById(rootView, id);
      if (clStar == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException even after every lookup has succeeded.
      return new ViewTravelMapListBinding((LinearLayout) rootView, clDistance, clHot, clStar,
          ivDistance, ivHot, ivStar, recyclerView, tvDistance, tvHot, tvStar);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
