/*
 * Inflates or accepts the title_bar_right_three view tree and resolves its left image, three
 * further image views and title text by id into one holder of final fields. inflate always ends in
 * bind, so both paths get the same checks. bind either returns a complete binding or throws, so no
 * field is ever left null.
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

public final class TitleBarRightThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imLeft;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivShare;

  /**
   * This is the same ConstraintLayout as rootView, exposed publicly. It comes from a cast in bind,
   * not from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvTitle;

  private TitleBarRightThreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imLeft,
      @NonNull ImageView ivCollect, @NonNull ImageView ivComment, @NonNull ImageView ivShare,
      @NonNull ConstraintLayout root, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imLeft = imLeft;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarRightThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater creates no layout params for the root; the container that later
    // adds it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarRightThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar_right_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarRightThreeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: im_left, iv_collect, iv_comment, iv_share, tv_title. The
    // first absent view ends the block with id still holding its value, so the error names exactly
    // that view.
    missingId: {
      id = R.id.im_left;
      ImageView imLeft = ViewBindings.findChildViewById(rootView, id);
      if (imLeft == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only below rootView. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleBarRightThreeBinding((ConstraintLayout) rootView, imLeft, ivCollect,
          ivComment, ivShare, root, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
