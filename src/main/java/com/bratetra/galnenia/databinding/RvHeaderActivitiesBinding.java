/*
 * Binds the rv_header_activities layout to typed references to its root LinearLayout and its child
 * views, so callers reach views through fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and pass the resulting root to bind. bind looks up each child by id, stops at
 * the first missing one, and otherwise builds the instance through the private constructor. The
 * fields are final and set once, so a binding always holds the views of the one tree it was
 * created from; a new tree needs a fresh inflate or bind.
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
import com.bratetra.galnenia.view.AutoRecyclerView;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null once an instance is returned.
 */
public final class RvHeaderActivitiesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding interface with the
   * narrower LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view reference below is assigned exactly once in the constructor from a lookup in
   * bind, so all of them stay tied to the tree that rootView heads.
   */
  @NonNull
  public final ConstraintLayout clPicture;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivItem2Sub;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final LinearLayout llImgMore;

  @NonNull
  public final LinearLayout llMsg;

  /**
   * Typed as AutoRecyclerView, so bind accepts only a view of that class or a subclass under
   * recycler_view.
   */
  @NonNull
  public final AutoRecyclerView recyclerView;

  @NonNull
  public final TextView tvClock1;

  @NonNull
  public final TextView tvClock2;

  @NonNull
  public final TextView tvClock3;

  @NonNull
  public final TextView tvClockTitle;

  /**
   * Declared as RoundButton despite its tv prefix; the view under tv_guide must be a RoundButton
   * for bind to succeed.
   */
  @NonNull
  public final RoundButton tvGuide;

  @NonNull
  public final TextView tvImgAll;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvItem0Separate;

  @NonNull
  public final TextView tvItem0Subtitle;

  @NonNull
  public final TextView tvItem0Title;

  @NonNull
  public final TextView tvItem1Separate;

  @NonNull
  public final TextView tvItem1Subtitle;

  @NonNull
  public final TextView tvItem1Title;

  @NonNull
  public final TextView tvItem2Title;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvTime;

  /**
   * Also a RoundButton, so the view under tv_title must be one.
   */
  @NonNull
  public final RoundButton tvTitle;

  @NonNull
  public final ImageView vClock;

  @NonNull
  public final ShapeableImageView vGradient;

  @NonNull
  public final ImageView vItem0;

  @NonNull
  public final ImageView vItem1;

  @NonNull
  public final ImageView vItem2;

  @NonNull
  public final ImageView vSubtitleImg;

  /**
   * Parameters are positional and arrive in the same order bind passes them. Adding or removing a
   * view means keeping the field, the parameter and the call in bind in matching order.
   */
  private RvHeaderActivitiesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPicture, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout clVideo, @NonNull ImageView ivClock, @NonNull ImageView ivItem2Sub,
      @NonNull ImageView ivMore, @NonNull ShapeableImageView ivVideo,
      @NonNull LinearLayout llImgMore, @NonNull LinearLayout llMsg,
      @NonNull AutoRecyclerView recyclerView, @NonNull TextView tvClock1, @NonNull TextView tvClock2,
      @NonNull TextView tvClock3, @NonNull TextView tvClockTitle, @NonNull RoundButton tvGuide,
      @NonNull TextView tvImgAll, @NonNull TextView tvIntroduce, @NonNull TextView tvItem0Separate,
      @NonNull TextView tvItem0Subtitle, @NonNull TextView tvItem0Title,
      @NonNull TextView tvItem1Separate, @NonNull TextView tvItem1Subtitle,
      @NonNull TextView tvItem1Title, @NonNull TextView tvItem2Title, @NonNull TextView tvItemTitle,
      @NonNull TextView tvPic, @NonNull TextView tvTime, @NonNull RoundButton tvTitle,
      @NonNull ImageView vClock, @NonNull ShapeableImageView vGradient, @NonNull ImageView vItem0,
      @NonNull ImageView vItem1, @NonNull ImageView vItem2, @NonNull ImageView vSubtitleImg) {
    this.rootView = rootView;
    this.clPicture = clPicture;
    this.clTitle = clTitle;
    this.clVideo = clVideo;
    this.ivClock = ivClock;
    this.ivItem2Sub = ivItem2Sub;
    this.ivMore = ivMore;
    this.ivVideo = ivVideo;
    this.llImgMore = llImgMore;
    this.llMsg = llMsg;
    this.recyclerView = recyclerView;
    this.tvClock1 = tvClock1;
    this.tvClock2 = tvClock2;
    this.tvClock3 = tvClock3;
    this.tvClockTitle = tvClockTitle;
    this.tvGuide = tvGuide;
    this.tvImgAll = tvImgAll;
    this.tvIntroduce = tvIntroduce;
    this.tvItem0Separate = tvItem0Separate;
    this.tvItem0Subtitle = tvItem0Subtitle;
    this.tvItem0Title = tvItem0Title;
    this.tvItem1Separate = tvItem1Separate;
    this.tvItem1Subtitle = tvItem1Subtitle;
    this.tvItem1Title = tvItem1Title;
    this.tvItem2Title = tvItem2Title;
    this.tvItemTitle = tvItemTitle;
    this.tvPic = tvPic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vClock = vClock;
    this.vGradient = vGradient;
    this.vItem0 = vItem0;
    this.vItem1 = vItem1;
    this.vItem2 = vItem2;
    this.vSubtitleImg = vSubtitleImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static RvHeaderActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHeaderActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only lets the inflater build layout params for
    // the root. Attaching is done separately below, so bind always receives the layout's own root
    // rather than the parent, which inflate would return if it attached the view itself.
    View root = inflater.inflate(R.layout.rv_header_activities, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static RvHeaderActivitiesBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource id.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path. id is set
    // before every lookup, so after a break it holds the id of the view that was not found.
    // Lookups run in a fixed order, so when several views are missing only the first in this order
    // is reported; if cl_picture and tv_time are both absent, cl_picture is named.
    missingId: {
      id = R.id.cl_picture;
      // findChildViewById searches the views under rootView and casts the result to the declared
      // type. A view of a different class under this id therefore throws ClassCastException at
      // this assignment instead of counting as missing.
      ConstraintLayout clPicture = ViewBindings.findChildViewById(rootView, id);
      if (clPicture == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_item2_sub;
      ImageView ivItem2Sub = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2Sub == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ShapeableImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_img_more;
      LinearLayout llImgMore = ViewBindings.findChildViewById(rootView, id);
      if (llImgMore == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The same cast rule applies to the app's own view classes, such as AutoRecyclerView here
      // and RoundButton for tv_guide and tv_title.
      AutoRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clock1;
      TextView tvClock1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClock1 == null) {
        break missingId;
      }

      id = R.id.tv_clock2;
      TextView tvClock2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClock2 == null) {
        break missingId;
      }

      id = R.id.tv_clock3;
      TextView tvClock3 = ViewBindings.findChildViewById(rootView, id);
      if (tvClock3 == null) {
        break missingId;
      }

      id = R.id.tv_clock_title;
      TextView tvClockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      RoundButton tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_img_all;
      TextView tvImgAll = ViewBindings.findChildViewById(rootView, id);
      if (tvImgAll == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_item0_separate;
      TextView tvItem0Separate = ViewBindings.findChildViewById(rootView, id);
      if (tvItem0Separate == null) {
        break missingId;
      }

      id = R.id.tv_item0_subtitle;
      TextView tvItem0Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItem0Subtitle == null) {
        break missingId;
      }

      id = R.id.tv_item0_title;
      TextView tvItem0Title = ViewBindings.findChildViewById(rootView, id);
      if (tvItem0Title == null) {
        break missingId;
      }

      id = R.id.tv_item1_separate;
      TextView tvItem1Separate = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Separate == null) {
        break missingId;
      }

      id = R.id.tv_item1_subtitle;
      TextView tvItem1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Subtitle == null) {
        break missingId;
      }

      id = R.id.tv_item1_title;
      TextView tvItem1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Title == null) {
        break missingId;
      }

      id = R.id.tv_item2_title;
      TextView tvItem2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2Title == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      RoundButton tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_clock;
      ImageView vClock = ViewBindings.findChildViewById(rootView, id);
      if (vClock == null) {
        break missingId;
      }

      id = R.id.v_gradient;
      // vGradient, like ivVideo, must be a ShapeableImageView, not just any ImageView.
      ShapeableImageView vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      id = R.id.v_item0;
      ImageView vItem0 = ViewBindings.findChildViewById(rootView, id);
      if (vItem0 == null) {
        break missingId;
      }

      id = R.id.v_item1;
      ImageView vItem1 = ViewBindings.findChildViewById(rootView, id);
      if (vItem1 == null) {
        break missingId;
      }

      id = R.id.v_item2;
      ImageView vItem2 = ViewBindings.findChildViewById(rootView, id);
      if (vItem2 == null) {
        break missingId;
      }

      id = R.id.v_subtitle_img;
      ImageView vSubtitleImg = ViewBindings.findChildViewById(rootView, id);
      if (vSubtitleImg == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException.
      return new RvHeaderActivitiesBinding((LinearLayout) rootView, clPicture, clTitle, clVideo,
          ivClock, ivItem2Sub, ivMore, ivVideo, llImgMore, llMsg, recyclerView, tvClock1, tvClock2,
          tvClock3, tvClockTitle, tvGuide, tvImgAll, tvIntroduce, tvItem0Separate, tvItem0Subtitle,
          tvItem0Title, tvItem1Separate, tvItem1Subtitle, tvItem1Title, tvItem2Title, tvItemTitle,
          tvPic, tvTime, tvTitle, vClock, vGradient, vItem0, vItem1, vItem2, vSubtitleImg);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.bratetra.galnenia:id/cl_picture". This makes the message name the exact view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
