/*
 * Holds direct references to the child views of the rv_my_favorite_item layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up ten required ids in a fixed
 * order and builds the instance only when every one is found; otherwise it throws a
 * NullPointerException naming the missing id. All fields are final and set once in the private
 * constructor.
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

public final class RvMyFavoriteItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete RelativeLayout type
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imFavoriteStar;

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

  private RvMyFavoriteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imFavoriteStar, @NonNull ShapeableImageView imHead,
      @NonNull ShapeableImageView imPic, @NonNull ImageView imType, @NonNull LinearLayout llMsg,
      @NonNull TextView tvAddress, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imFavoriteStar = imFavoriteStar;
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
  public static RvMyFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root is inflated without parent layout params and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMyFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, so it returns the layout root rather than the parent;
    // the parent here only supplies layout params, and any attaching happens separately below.
    View root = inflater.inflate(R.layout.rv_my_favorite_item, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMyFavoriteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup failed.
    missingId: {
      // Lookups run in this order, and the first failure stops the search; if only im_head is
      // missing, the break at its check leaves id set to R.id.im_head.
      id = R.id.im_favorite_star;
      ImageView imFavoriteStar = ViewBindings.findChildViewById(rootView, id);
      if (imFavoriteStar == null) {
        break missingId;
      }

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

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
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

      // The cast assumes the bound view is the layout's RelativeLayout root; a view of another
      // type fails here with a ClassCastException.
      return new RvMyFavoriteItemBinding((RelativeLayout) rootView, imFavoriteStar, imHead, imPic,
          imType, llMsg, tvAddress, tvCount, tvName, tvTime, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the message ends with a name such as
    // one ending in id/im_head instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
