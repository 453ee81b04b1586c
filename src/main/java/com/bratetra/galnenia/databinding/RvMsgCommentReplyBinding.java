/*
 * Holds typed references to the views of the rv_msg_comment_reply layout: a ConstraintLayout root
 * with two ShapeableImageViews, a LinearLayoutCompat, five TextViews and two RoundButtons. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up each child by id
 * and builds the instance through the private constructor. If any view is absent, bind throws
 * instead of returning, so every public field of a binding that exists is non-null.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

/**
 * A view Binding object.
 */
public final class RvMsgCommentReplyBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imHead;

  @NonNull
  public final ShapeableImageView imPic;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final RoundButton tvCommentReplyDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvParentComment;

  @NonNull
  public final RoundButton tvParentCommentDel;

  @NonNull
  public final TextView tvParentCommentTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private RvMsgCommentReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imHead, @NonNull ShapeableImageView imPic,
      @NonNull LinearLayoutCompat ll, @NonNull TextView tvCommentReply,
      @NonNull RoundButton tvCommentReplyDel, @NonNull TextView tvName,
      @NonNull TextView tvParentComment, @NonNull RoundButton tvParentCommentDel,
      @NonNull TextView tvParentCommentTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imHead = imHead;
    this.imPic = imPic;
    this.ll = ll;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentReplyDel = tvCommentReplyDel;
    this.tvName = tvName;
    this.tvParentComment = tvParentComment;
    this.tvParentCommentDel = tvParentCommentDel;
    this.tvParentCommentTitle = tvParentCommentTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static RvMsgCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMsgCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when a parent is given, because inflating attached
    // would return the parent instead of the new view, and bind would then search the wrong tree.
    // The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.rv_msg_comment_reply, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMsgCommentReplyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below it and skips the constructor
    // call.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // The ten lookups run in a fixed order, so if, for example, both im_head and tv_time are
      // missing, only im_head is reported.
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

      id = R.id.ll;
      LinearLayoutCompat ll = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_del;
      RoundButton tvCommentReplyDel = (RoundButton) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplyDel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parent_comment;
      TextView tvParentComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParentComment == null) {
        break missingId;
      }

      id = R.id.tv_parent_comment_del;
      RoundButton tvParentCommentDel = (RoundButton) ViewBindings.findChildViewById(rootView, id);
      if (tvParentCommentDel == null) {
        break missingId;
      }

      id = R.id.tv_parent_comment_title;
      TextView tvParentCommentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParentCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new RvMsgCommentReplyBinding((ConstraintLayout) rootView, imHead, imPic, ll,
          tvCommentReply, tvCommentReplyDel, tvName, tvParentComment, tvParentCommentDel,
          tvParentCommentTitle, tvTime);
    }
    // Turns the failing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
