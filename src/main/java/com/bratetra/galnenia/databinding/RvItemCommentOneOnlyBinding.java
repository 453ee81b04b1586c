/*
 * Binds the rv_item_comment_one_only layout to twelve final public fields, two of which are
 * separate avatar image views with ids iv_vip_avatar and iv_vip_avatar_2. Either inflate overload
 * creates the tree and passes its root to bind. bind resolves every child id in sequence and
 * builds the instance only after all of them are found; the first missing id ends the method with
 * a NullPointerException carrying that id's resource name.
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
import com.bratetra.galnenia.view.PathScoreView;

public final class RvItemCommentOneOnlyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to ConstraintLayout,
   * so a root of another type throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvComment;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivVipAvatar;

  @NonNull
  public final ImageView ivVipAvatar2;

  @NonNull
  public final PathScoreView psvScore;

  @NonNull
  public final TextView tvCommenter;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvTime;

  private RvItemCommentOneOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvComment, @NonNull ImageView ivComment,
      @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivProfile,
      @NonNull ImageView ivReport, @NonNull ImageView ivVipAvatar,
      @NonNull ImageView ivVipAvatar2, @NonNull PathScoreView psvScore,
      @NonNull TextView tvCommenter, @NonNull TextView tvContent, @NonNull TextView tvPublisher,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvComment = cvComment;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivProfile = ivProfile;
    this.ivReport = ivReport;
    this.ivVipAvatar = ivVipAvatar;
    this.ivVipAvatar2 = ivVipAvatar2;
    this.psvScore = psvScore;
    this.tvCommenter = tvCommenter;
    this.tvContent = tvContent;
    this.tvPublisher = tvPublisher;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCommentOneOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCommentOneOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root itself. The explicit addView
    // below attaches it instead, and passing parent still lets the root's layout params be built
    // for it.
    View root = inflater.inflate(R.layout.rv_item_comment_one_only, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException on the addView
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCommentOneOnlyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id. When several views are missing, the earliest in this sequence is
    // reported: with iv_vip_avatar and iv_vip_avatar_2 both absent, the message names
    // iv_vip_avatar, checked sixth, not iv_vip_avatar_2, checked seventh.
    missingId: {
      id = R.id.cv_comment;
      // Only the descendants of rootView are searched. A rootView that is not a ViewGroup yields
      // null at once and is reported as missing cv_comment.
      ConstraintLayout cvComment = ViewBindings.findChildViewById(rootView, id);
      if (cvComment == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar;
      ImageView ivVipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar_2;
      ImageView ivVipAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatar2 == null) {
        break missingId;
      }

      id = R.id.psv_score;
      PathScoreView psvScore = ViewBindings.findChildViewById(rootView, id);
      if (psvScore == null) {
        break missingId;
      }

      id = R.id.tv_commenter;
      TextView tvCommenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCommenter == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_publisher;
      TextView tvPublisher = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached once all twelve views are known to be non-null.
      return new RvItemCommentOneOnlyBinding((ConstraintLayout) rootView, cvComment, ivComment,
          ivDelete, ivProfile, ivReport, ivVipAvatar, ivVipAvatar2, psvScore, tvCommenter,
          tvContent, tvPublisher, tvTime);
    }
    // getResourceName gives the package:type/entry form of the id, so the message can be matched
    // to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
