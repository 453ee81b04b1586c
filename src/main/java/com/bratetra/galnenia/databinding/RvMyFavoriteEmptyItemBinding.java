/*
 * Binds the rv_my_favorite_empty_item layout, a RelativeLayout root containing two
 * ShapeableImageViews, an ImageView, a LinearLayout and five TextViews. Both inflate overloads
 * build the layout and hand the root to bind. bind resolves all nine children by id before
 * creating the binding. A single absent id makes it throw a NullPointerException naming that id,
 * so a binding is either complete or never created.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

/**
 * A view Binding object.
 */
public final class RvMyFavoriteEmptyItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imHead;

  @NonNull
  public final ShapeableImageView imPic;

  @NonNull
  public final ImageView imType;

  @NonNull
  public final LinearLayout llMsg;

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
   * Private, so every instance passes through bind's null checks first.
   */
  private RvMyFavoriteEmptyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imHead, @NonNull ShapeableImageView imPic,
      @NonNull ImageView imType, @NonNull LinearLayout llMsg, @NonNull TextView tvAddress,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imHead = imHead;
    this.imPic = imPic;
    this.imType = imType;
    this.llMsg = llMsg;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMyFavoriteEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMyFavoriteEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, which keeps its return value the inflated view; when
    // attachToParent is true the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.rv_my_favorite_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind applies the same checks whether the root came from here or from elsewhere.
    return bind(root);
  }

  @NonNull
  public static RvMyFavoriteEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id set to the view
    // that was not found.
    missingId: {
      // Lookups go im_head, im_pic, im_type, ll_msg, tv_address, tv_count, tv_name, tv_time,
      // tv_title. With, say, both ll_msg and tv_title absent, the error names ll_msg and the later
      // ids are not checked.
      id = R.id.im_head;
      ShapeableImageView imHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.im_pic;
      ShapeableImageView imPic = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imPic == null) {
        break missingId;
      }

      id = R.id.im_type;
      ImageView imType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imType == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the RelativeLayout cast fails if the layout's
      // top element is another type.
      return new RvMyFavoriteEmptyItemBinding((RelativeLayout) rootView, imHead, imPic, imType,
          llMsg, tvAddress, tvCount, tvName, tvTime, tvTitle);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
