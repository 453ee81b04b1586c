/*
 * Binds the item_path_choose_route layout: a ConstraintLayout root holding two images, a
 * PathScoreView and six text views. Inflation and binding follow one path, inflate to bind. bind
 * checks the nine child ids in a fixed order before building the immutable holder, and the first
 * absent id aborts with a NullPointerException carrying its resource name. clRoot and the private
 * rootView are the same object, so either can be used for the item's outer layout.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.PathScoreView;

public final class ItemPathChooseRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a child; bind takes it straight from the cast of rootView,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final PathScoreView psvScore;

  @NonNull
  public final TextView tvAltitudeDifference;

  @NonNull
  public final TextView tvAltitudeDifferenceTitle;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLengthTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemPathChooseRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCover, @NonNull ImageView ivSelect,
      @NonNull PathScoreView psvScore, @NonNull TextView tvAltitudeDifference,
      @NonNull TextView tvAltitudeDifferenceTitle, @NonNull TextView tvLength,
      @NonNull TextView tvLengthTitle, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.psvScore = psvScore;
    this.tvAltitudeDifference = tvAltitudeDifference;
    this.tvAltitudeDifferenceTitle = tvAltitudeDifferenceTitle;
    this.tvLength = tvLength;
    this.tvLengthTitle = tvLengthTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPathChooseRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPathChooseRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding is built on the item root before it joins parent;
    // a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_path_choose_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPathChooseRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any child is looked up, instead of the missing-id error below.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each lookup overwrites id before searching, so when a break leaves the block, id names
      // exactly the first view not found; for example, with both tv_length and tv_type absent,
      // only tv_length is reported.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.psv_score;
      PathScoreView psvScore = ViewBindings.findChildViewById(rootView, id);
      if (psvScore == null) {
        break missingId;
      }

      id = R.id.tv_altitude_difference;
      TextView tvAltitudeDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeDifference == null) {
        break missingId;
      }

      id = R.id.tv_altitude_difference_title;
      TextView tvAltitudeDifferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeDifferenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_length_title;
      TextView tvLengthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This cast repeats the one made for clRoot, so both constructor arguments refer to one
      // view.
      return new ItemPathChooseRouteBinding((ConstraintLayout) rootView, clRoot, ivCover, ivSelect,
          psvScore, tvAltitudeDifference, tvAltitudeDifferenceTitle, tvLength, tvLengthTitle,
          tvTitle, tvType);
    }
    // Reached only through a break; the id is turned into its full resource name so the message
    // identifies which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
