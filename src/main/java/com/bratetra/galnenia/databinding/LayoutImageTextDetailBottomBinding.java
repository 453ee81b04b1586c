/*
 * Binds layout_image_text_detail_bottom, a LinearLayout root holding four
 * CustomImageAboveTextBottomView children and one RoundButton, to typed fields. Either inflate
 * overload builds the view tree and funnels it into bind, the only place the fields are resolved;
 * bind walks the ids in a fixed order and stops at the first absent one. A binding exists only
 * when all five views were found, so every field is non-null for the object's lifetime.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.CustomImageAboveTextBottomView;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

public final class LayoutImageTextDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are assigned once in the constructor and read directly by callers; there are no
   * setters.
   */
  @NonNull
  public final CustomImageAboveTextBottomView ciatbvCollection;

  @NonNull
  public final CustomImageAboveTextBottomView ciatbvComment;

  @NonNull
  public final CustomImageAboveTextBottomView ciatbvLike;

  @NonNull
  public final CustomImageAboveTextBottomView ciatbvShare;

  @NonNull
  public final RoundButton rbtComment;

  private LayoutImageTextDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CustomImageAboveTextBottomView ciatbvCollection,
      @NonNull CustomImageAboveTextBottomView ciatbvComment,
      @NonNull CustomImageAboveTextBottomView ciatbvLike,
      @NonNull CustomImageAboveTextBottomView ciatbvShare, @NonNull RoundButton rbtComment) {
    this.rootView = rootView;
    this.ciatbvCollection = ciatbvCollection;
    this.ciatbvComment = ciatbvComment;
    this.ciatbvLike = ciatbvLike;
    this.ciatbvShare = ciatbvShare;
    this.rbtComment = rbtComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageTextDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageTextDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but never attached by the inflater
    // itself, so addView below is the only attach and happens at most once.
    View root = inflater.inflate(R.layout.layout_image_text_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageTextDetailBottomBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; order matters,
    // since with both ciatbv_like and rbt_comment absent only ciatbv_like is reported.
    missingId: {
      id = R.id.ciatbv_collection;
      CustomImageAboveTextBottomView ciatbvCollection = ViewBindings.findChildViewById(rootView, id);
      if (ciatbvCollection == null) {
        break missingId;
      }

      id = R.id.ciatbv_comment;
      CustomImageAboveTextBottomView ciatbvComment = ViewBindings.findChildViewById(rootView, id);
      if (ciatbvComment == null) {
        break missingId;
      }

      id = R.id.ciatbv_like;
      CustomImageAboveTextBottomView ciatbvLike = ViewBindings.findChildViewById(rootView, id);
      if (ciatbvLike == null) {
        break missingId;
      }

      id = R.id.ciatbv_share;
      CustomImageAboveTextBottomView ciatbvShare = ViewBindings.findChildViewById(rootView, id);
      if (ciatbvShare == null) {
        break missingId;
      }

      id = R.id.rbt_comment;
      RoundButton rbtComment = ViewBindings.findChildViewById(rootView, id);
      if (rbtComment == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException after all lookups succeed.
      return new LayoutImageTextDetailBottomBinding((LinearLayout) rootView, ciatbvCollection,
          ciatbvComment, ciatbvLike, ciatbvShare, rbtComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
