/*
 * Binds the rv_find_item layout, a ConstraintLayout root that is also exposed as clRoot, to nine
 * children: two ShapeableImageViews, two ImageViews and five TextViews. inflate creates the tree,
 * optionally attaches it, and passes it to bind. bind casts the root, then looks up each child by
 * id in a fixed order. The first lookup that returns null ends the block, and the id held at that
 * point is reported in a NullPointerException, so a returned binding has every field non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

public final class RvFindItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView imHead;

  @NonNull
  public final ShapeableImageView imPic;

  @NonNull
  public final ImageView imType;

  @NonNull
  public final ImageView ivVipAvatar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the eleven references are only ever supplied by bind after all lookups succeed.
   */
  private RvFindItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ShapeableImageView imHead,
      @NonNull ShapeableImageView imPic, @NonNull ImageView imType,
      @NonNull ImageView ivVipAvatar, @NonNull TextView tvAddress, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imHead = imHead;
    this.imPic = imPic;
    this.imType = imType;
    this.ivVipAvatar = ivVipAvatar;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually keeps one bind path for both
    // cases; a null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.rv_find_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFindItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before every lookup, so a root of the wrong type fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each step assigns id first, so after a break it names the view just looked up. For
      // example, if im_type is missing, id holds R.id.im_type and the message ends with
      // id/im_type, even when later views are also absent.
      id = R.id.im_head;
      ShapeableImageView imHead = ViewBindings.findChildViewById(rootView, id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.im_pic;
      ShapeableImageView imPic = ViewBindings.findChildViewById(rootView, id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.im_type;
      ImageView imType = ViewBindings.findChildViewById(rootView, id);
      if (imType == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar;
      ImageView ivVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvFindItemBinding((ConstraintLayout) rootView, clRoot, imHead, imPic, imType,
          ivVipAvatar, tvAddress, tvCount, tvName, tvTime, tvTitle);
    }
    // Reached only after a break; id is assigned before every break, which satisfies Java's
    // definite-assignment rule for its use here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
