/*
 * Inflates the pop_personal_collection layout and gives typed access to its ten named child views.
 * The no-parent inflate overload delegates to the three-argument form, which inflates the layout
 * and hands its root to bind. bind resolves each child by id in a fixed order and returns a
 * binding only when all of them are present, so every public field is non-null afterwards. The
 * root must be a ConstraintLayout and each child must match its declared type. Otherwise a
 * ClassCastException is thrown instead of the missing-view NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

public final class PopPersonalCollectionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, and getRoot returns this
   * same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final ShapeableImageView rivMain;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vBottomMask;

  /**
   * Private, so instances come only from bind once all ten lookups have succeeded.
   */
  private PopPersonalCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivCountry, @NonNull LinearLayout llMiddle,
      @NonNull ShapeableImageView rivMain, @NonNull TextView tvCountry, @NonNull TextView tvDes,
      @NonNull TextView tvNo, @NonNull TextView tvShow, @NonNull View vBg,
      @NonNull View vBottomMask) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCountry = ivCountry;
    this.llMiddle = llMiddle;
    this.rivMain = rivMain;
    this.tvCountry = tvCountry;
    this.tvDes = tvDes;
    this.tvNo = tvNo;
    this.tvShow = tvShow;
    this.vBg = vBg;
    this.vBottomMask = vBottomMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPersonalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPersonalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes the inflater return the layout root rather than the parent,
    // while still using the parent for layout params. attachToParent true requires a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.pop_personal_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPersonalCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, so the first missing id in this order
    // is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      // findChildViewById is generic, so the LinearLayout type is checked only when its result is
      // assigned. A view with this id of another class fails there with a ClassCastException.
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.riv_main;
      // The field is declared as ShapeableImageView, so a plain ImageView carrying this id would
      // not satisfy the assignment.
      ShapeableImageView rivMain = ViewBindings.findChildViewById(rootView, id);
      if (rivMain == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.v_bg;
      // vBg and vBottomMask are typed as plain View, so any view class carrying these ids is
      // accepted.
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bottom_mask;
      View vBottomMask = ViewBindings.findChildViewById(rootView, id);
      if (vBottomMask == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new PopPersonalCollectionBinding((ConstraintLayout) rootView, ivClose, ivCountry,
          llMiddle, rivMain, tvCountry, tvDes, tvNo, tvShow, vBg, vBottomMask);
    }
    // If, say, only v_bottom_mask is absent, the nine earlier lookups pass, id ends as
    // R.id.v_bottom_mask, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
