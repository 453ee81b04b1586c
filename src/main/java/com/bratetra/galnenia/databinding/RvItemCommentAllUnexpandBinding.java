/*
 * Binds the rv_item_comment_all_unexpand layout to twelve final public fields, so callers reach
 * its child views without looking them up. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each child id in a fixed order and returns an instance only when all
 * twelve are found; otherwise it throws and names the first id that is absent. The constructor is
 * private, so bind is the only way to get an instance, and each field is set once there.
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
import com.bratetra.galnenia.view.PathScoreView;

public final class RvItemCommentAllUnexpandBinding implements ViewBinding {
  /**
   * The inflated layout root, which getRoot returns. bind casts it to ConstraintLayout, so a root
   * of any other type fails with a ClassCastException before any field is set.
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
  public final LinearLayout llAll;

  @NonNull
  public final PathScoreView psvScore;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private RvItemCommentAllUnexpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvComment, @NonNull ImageView ivComment,
      @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivProfile,
      @NonNull ImageView ivReport, @NonNull ImageView ivVipAvatar, @NonNull LinearLayout llAll,
      @NonNull PathScoreView psvScore, @NonNull TextView tvAll, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cvComment = cvComment;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivProfile = ivProfile;
    this.ivReport = ivReport;
    this.ivVipAvatar = ivVipAvatar;
    this.llAll = llAll;
    this.psvScore = psvScore;
    this.tvAll = tvAll;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCommentAllUnexpandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root from a parent, so
    // the root's layout_ attributes are not applied until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCommentAllUnexpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the inflated root, not parent.
    // Attaching is done by hand below. parent is still passed so that the root gets layout params
    // that suit it.
    View root = inflater.inflate(R.layout.rv_item_comment_all_unexpand, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Child lookups run only after any attach, so a view missing from the layout shows up as the
    // exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static RvItemCommentAllUnexpandBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so the order of steps decides which id is
    // reported. If both iv_delete and tv_time are absent, the message names iv_delete, because it
    // is checked third and tv_time eleventh.
    missingId: {
      id = R.id.cv_comment;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when rootView is not a ViewGroup, so such a root ends in the exception for
      // cv_comment. A view found with an unexpected type fails with a ClassCastException on this
      // assignment.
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

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.psv_score;
      PathScoreView psvScore = ViewBindings.findChildViewById(rootView, id);
      if (psvScore == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null views.
      return new RvItemCommentAllUnexpandBinding((ConstraintLayout) rootView, cvComment, ivComment,
          ivDelete, ivProfile, ivReport, ivVipAvatar, llAll, psvScore, tvAll, tvContent, tvTime,
          tvUserName);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
