/*
 * Binds the rv_item_hu_zong layout: a ConstraintLayout root with three ImageViews and three
 * TextViews beneath it. The root is exposed both by getRoot and as clRoot, and bind fills the
 * other six fields by id lookup, in declaration order. Both inflate overloads end in bind. Callers
 * therefore receive either a binding with every field set or a NullPointerException naming the
 * first missing id.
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

public final class RvItemHuZongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both. Listeners or padding set
   * on clRoot therefore apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCorner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private RvItemHuZongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCorner, @NonNull ImageView ivDot,
      @NonNull ImageView ivIcon, @NonNull TextView tvCorner, @NonNull TextView tvName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCorner = ivCorner;
    this.ivDot = ivDot;
    this.ivIcon = ivIcon;
    this.tvCorner = tvCorner;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemHuZongBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout size attributes are not converted to LayoutParams. The
    // three-argument form with a parent is what gives them effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemHuZongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching, if requested, happens next and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_item_hu_zong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemHuZongBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // clRoot is not searched for: it is the root, cast directly. A root of any other type throws
      // ClassCastException at this line.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      ImageView ivCorner = ViewBindings.findChildViewById(rootView, R.id.iv_corner);
      if (ivCorner == null) {
        id = R.id.iv_corner;
        break missingId;
      }

      ImageView ivDot = ViewBindings.findChildViewById(rootView, R.id.iv_dot);
      if (ivDot == null) {
        id = R.id.iv_dot;
        break missingId;
      }

      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }

      TextView tvCorner = ViewBindings.findChildViewById(rootView, R.id.tv_corner);
      if (tvCorner == null) {
        id = R.id.tv_corner;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvTag = ViewBindings.findChildViewById(rootView, R.id.tv_tag);
      if (tvTag == null) {
        id = R.id.tv_tag;
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView is cast again for the private root
      // field, which is the same object as clRoot.
      return new RvItemHuZongBinding((ConstraintLayout) rootView, clRoot, ivCorner, ivDot, ivIcon,
          tvCorner, tvName, tvTag);
    }
    // If iv_corner and iv_dot exist but iv_icon does not, for example, id is R.id.iv_icon and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
