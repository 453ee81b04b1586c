/*
 * Binds the view_poi_bottom_card layout and holds its ConstraintLayout root twice, as rootView and
 * clRoot, plus iv_back_card, rl_back_card and the vp_card ViewPager2. Inflation creates the tree
 * detached and passes it to bind, which resolves the three children below the root in order and
 * throws naming the first one missing; the root itself needs no lookup.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bratetra.galnenia.R;

public final class ViewPoiBottomCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very same view as rootView and getRoot, so any change made through one is seen
   * through the others.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBackCard;

  @NonNull
  public final RelativeLayout rlBackCard;

  @NonNull
  public final ViewPager2 vpCard;

  private ViewPoiBottomCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBackCard,
      @NonNull RelativeLayout rlBackCard, @NonNull ViewPager2 vpCard) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBackCard = ivBackCard;
    this.rlBackCard = rlBackCard;
    this.vpCard = vpCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPoiBottomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPoiBottomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root even when a parent is given; when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.view_poi_bottom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPoiBottomCardBinding bind(@NonNull View rootView) {
    // The root layout itself is bound as clRoot.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // Lookups start only after the root cast succeeds, so a wrong root type surfaces as
    // ClassCastException before any check for a missing ID.
    int id;
    missingId: {
      id = R.id.iv_back_card;
      ImageView ivBackCard = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCard == null) {
        break missingId;
      }

      id = R.id.rl_back_card;
      RelativeLayout rlBackCard = ViewBindings.findChildViewById(rootView, id);
      if (rlBackCard == null) {
        break missingId;
      }

      id = R.id.vp_card;
      ViewPager2 vpCard = ViewBindings.findChildViewById(rootView, id);
      if (vpCard == null) {
        break missingId;
      }

      return new ViewPoiBottomCardBinding((ConstraintLayout) rootView, clRoot, ivBackCard,
          rlBackCard, vpCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the name resolved from id; if only rl_back_card was absent, for
    // example, it carries rl_back_card's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
