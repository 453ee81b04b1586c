/*
 * Binds the rv_my_dynamic_item layout, a LinearLayout root holding two ImageViews, a
 * ShapeableImageView and four TextViews. The inflate overloads create the layout and pass the root
 * to bind. bind finds the seven children by id and constructs the binding. If a child is missing
 * it throws a NullPointerException that names the id, so no field of a returned binding is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

/**
 * A view Binding object.
 */
public final class RvMyDynamicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imMore;

  @NonNull
  public final ShapeableImageView imPic;

  @NonNull
  public final ImageView imType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind supplies all arguments after confirming none is null.
   */
  private RvMyDynamicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imMore,
      @NonNull ShapeableImageView imPic, @NonNull ImageView imType,
      @NonNull TextView tvAddress, @NonNull TextView tvCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imMore = imMore;
    this.imPic = imPic;
    this.imType = imType;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMyDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMyDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflate returns the new view; the manual
    // addView below runs only when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.rv_my_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMyDynamicItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id still holding
    // the failed id.
    missingId: {
      // Order matters for the error: im_more, im_pic, im_type, tv_address, tv_count, tv_time,
      // tv_title. When several are missing, only the first in this sequence is reported.
      id = R.id.im_more;
      ImageView imMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imMore == null) {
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

      // Reached only when all seven views were found; the root cast requires the top view to be a
      // LinearLayout.
      return new RvMyDynamicItemBinding((LinearLayout) rootView, imMore, imPic, imType, tvAddress,
          tvCount, tvTime, tvTitle);
    }
    // The failing id becomes its resource name so the exception points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
