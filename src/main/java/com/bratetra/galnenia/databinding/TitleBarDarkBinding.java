/*
 * Gives typed access to the views of the title_bar_dark layout, which has the same child ids as
 * title_bar except iv_title. Either inflate overload builds the tree and hands it to bind. bind
 * looks up seven required children below a RelativeLayout root and builds the binding only when
 * all exist. The root field and getRoot both refer to that root view.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class TitleBarDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imLeft;

  @NonNull
  public final ImageView imageRightExtraOne;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRightExtraOne;

  /**
   * This is the same view as rootView, made public because rootView is private.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvRightExtraOne;

  @NonNull
  public final TextView tvTitle;

  private TitleBarDarkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imLeft,
      @NonNull ImageView imageRightExtraOne, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llRightExtraOne,
      @NonNull RelativeLayout root, @NonNull TextView tvRightExtraOne, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imLeft = imLeft;
    this.imageRightExtraOne = imageRightExtraOne;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llRightExtraOne = llRightExtraOne;
    this.root = root;
    this.tvRightExtraOne = tvRightExtraOne;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false skips addView and leaves the bar detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only serves the inflater in building layout params; addView below attaches when
    // asked.
    View root = inflater.inflate(R.layout.title_bar_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarDarkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run in this order: im_left, image_right_extra_one, ll_left, ll_right,
      // ll_right_extra_one, tv_right_extra_one, tv_title. The first miss leaves the block with id
      // set to it.
      id = R.id.im_left;
      ImageView imLeft = ViewBindings.findChildViewById(rootView, id);
      if (imLeft == null) {
        break missingId;
      }

      id = R.id.image_right_extra_one;
      ImageView imageRightExtraOne = ViewBindings.findChildViewById(rootView, id);
      if (imageRightExtraOne == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_right_extra_one;
      LinearLayout llRightExtraOne = ViewBindings.findChildViewById(rootView, id);
      if (llRightExtraOne == null) {
        break missingId;
      }

      // root is taken from the root view without a lookup; a root that is not a RelativeLayout
      // throws ClassCastException here, after the first five lookups have passed.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_right_extra_one;
      TextView tvRightExtraOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRightExtraOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBarDarkBinding((RelativeLayout) rootView, imLeft, imageRightExtraOne, llLeft,
          llRight, llRightExtraOne, root, tvRightExtraOne, tvTitle);
    }
    // For example, if ll_left and tv_title are both absent, ll_left is checked first and is the
    // only name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
