/*
 * Binds the sent-message item layout, which exposes twelve required child views. These are the
 * container and image blocks; the avatar, image, placeholder and voice icons; the content and
 * voice rows; and the content, nickname, time and voice texts. inflate creates the row and hands
 * it to bind. bind resolves each child by ID in declaration order and only then calls the private
 * constructor, so every public field is non-null on a returned instance. The first child not found
 * stops binding with a NullPointerException naming its ID.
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

import com.bratetra.galnenia.R;

public final class ItemSendMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVoice;

  /**
   * Private, so bind is the only path to an instance and no field can hold an unresolved view.
   */
  private ItemSendMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clImage,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivImage, @NonNull ImageView ivPlaceHolder,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llContent, @NonNull LinearLayout llVoice,
      @NonNull TextView tvContent, @NonNull TextView tvNickname, @NonNull TextView tvTime,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clImage = clImage;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivVoice = ivVoice;
    this.llContent = llContent;
    this.llVoice = llVoice;
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false in the inflater call so the returned view is the message row itself;
    // the parent, if any, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_send_msg, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendMsgBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break reports exactly that view. For
    // example, if both ll_voice and tv_voice are absent, ll_voice is looked up first and is the
    // one named in the error.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_image;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_place_holder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-ID error.
      return new ItemSendMsgBinding((ConstraintLayout) rootView, clContainer, clImage, ivAvatar,
          ivImage, ivPlaceHolder, ivVoice, llContent, llVoice, tvContent, tvNickname, tvTime,
          tvVoice);
    }
    // The ID is converted to its full resource name for the message, for example one ending in
    // id/tv_nickname when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
