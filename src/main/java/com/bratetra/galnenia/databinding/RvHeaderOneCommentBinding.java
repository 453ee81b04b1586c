/*
 * Wraps the rv_header_one_comment layout so callers reach its eleven named child views through
 * typed final fields. Both inflate overloads build the view tree and pass it to bind, which also
 * serves trees inflated elsewhere. bind resolves each id in a fixed order and builds the object
 * only when all are present. The first absent id stops the process with a NullPointerException
 * naming it, so a binding never exists with a missing view.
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

public final class RvHeaderOneCommentBinding implements ViewBinding {
  /**
   * The inflated layout's own root, as opposed to cvOneComment, which is a child found by id
   * beneath it; getRoot returns it and bind fills it by casting the given view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cvOneComment;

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
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDivider;

  private RvHeaderOneCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvOneComment, @NonNull ImageView ivComment,
      @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivProfile,
      @NonNull ImageView ivReport, @NonNull ImageView ivVipAvatar, @NonNull TextView tvContent,
      @NonNull TextView tvCount, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.cvOneComment = cvOneComment;
    this.ivComment = ivComment;
    this.ivDelete = ivDelete;
    this.ivProfile = ivProfile;
    this.ivReport = ivReport;
    this.ivVipAvatar = ivVipAvatar;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHeaderOneCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached, and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHeaderOneCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only gives the root suitable
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.rv_header_one_comment, parent, false);
    // Passing true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHeaderOneCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the error with id still holding the id that failed.
    missingId: {
      id = R.id.cv_one_comment;
      ConstraintLayout cvOneComment = ViewBindings.findChildViewById(rootView, id);
      if (cvOneComment == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs the given root to be a
      // ConstraintLayout, so a view of another type fails here rather than with a missing-id
      // error.
      return new RvHeaderOneCommentBinding((ConstraintLayout) rootView, cvOneComment, ivComment,
          ivDelete, ivProfile, ivReport, ivVipAvatar, tvContent, tvCount, tvTime, tvUserName,
          vDivider);
    }
    // For example, if cv_one_comment is found but iv_comment is not, id still holds
    // R.id.iv_comment and the message names iv_comment; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
