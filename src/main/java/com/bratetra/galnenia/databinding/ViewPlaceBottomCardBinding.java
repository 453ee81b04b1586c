/*
 * Binds the view_place_bottom_card layout: a ConstraintLayout root, an ImageView and a
 * RelativeLayout named with back_card, and a ViewPager2. bind casts the root once, then looks up
 * the other three beneath it in order and throws with the first missing ID's resource name; the
 * inflate overloads create the tree and hand it to bind.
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

public final class ViewPlaceBottomCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so the two fields are interchangeable references to the layout's
   * root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBackCard;

  @NonNull
  public final RelativeLayout rlBackCard;

  /**
   * The pager is bound without an adapter and shows no pages until the caller sets one.
   */
  @NonNull
  public final ViewPager2 vpCard;

  private ViewPlaceBottomCardBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewPlaceBottomCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaceBottomCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the root is inflated
    // detached and then added to it by hand.
    View root = inflater.inflate(R.layout.view_place_bottom_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaceBottomCardBinding bind(@NonNull View rootView) {
    // The root layout itself is bound as clRoot.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a ConstraintLayout fails
    // with ClassCastException even when every child is present.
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

      return new ViewPlaceBottomCardBinding((ConstraintLayout) rootView, clRoot, ivBackCard,
          rlBackCard, vpCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
