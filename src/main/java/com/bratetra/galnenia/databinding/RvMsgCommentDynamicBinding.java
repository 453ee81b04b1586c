/*
 * Binds a list-item layout with seven required children: two shaped images, a LinearLayoutCompat,
 * three text views and a RoundButton. bind resolves them in the order head image, picture, ll,
 * comment text, delete button, name, time. It returns a holder only when every one is found; the
 * first absent id ends the search and is reported by name. inflate builds the tree from its layout
 * and delegates to bind, so both paths share the same checks.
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

public final class RvMsgCommentDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imHead;

  @NonNull
  public final ShapeableImageView imPic;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView tvComment;

  /**
   * Typed as RoundButton despite the tv prefix. The view with this id must be a RoundButton, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundButton tvCommentDel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private RvMsgCommentDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imHead, @NonNull ShapeableImageView imPic,
      @NonNull LinearLayoutCompat ll, @NonNull TextView tvComment,
      @NonNull RoundButton tvCommentDel, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imHead = imHead;
    this.imPic = imPic;
    this.ll = ll;
    this.tvComment = tvComment;
    this.tvCommentDel = tvCommentDel;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMsgCommentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMsgCommentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout parameters apply. Attaching through addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_msg_comment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMsgCommentDynamicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup exits here with id set to the failing child. If im_pic is missing, only
    // im_head has been checked, ll through tv_time are skipped, and the message names im_pic.
    missingId: {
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

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_del;
      // Found by id like the text views, but its lookup result is cast to RoundButton on
      // assignment.
      RoundButton tvCommentDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDel == null) {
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

      // The root is cast only after all seven children are found. A root that is not a
      // ConstraintLayout then throws ClassCastException rather than the missing-view error.
      return new RvMsgCommentDynamicBinding((ConstraintLayout) rootView, imHead, imPic, ll,
          tvComment, tvCommentDel, tvName, tvTime);
    }
    // getResourceName expands the stored integer id into its qualified name so the exception
    // identifies which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
