/*
 * Binds the views of the chat input layout to typed fields, so callers can reach them without
 * looking each one up. Both inflate overloads create the layout and pass it to bind. bind finds
 * each required child by id and builds the binding, and it can also be called on a view already
 * inflated from the same layout. Every field is set once in the private constructor, so a binding
 * either holds all its views or is never created.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.voice.RecordButton;

public final class ViewChatInputBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which meets the ViewBinding contract with the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtInput;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llInputBoard;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final RecordButton tvSpeak;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private ViewChatInputBinding(@NonNull LinearLayout rootView, @NonNull EditText edtInput,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivEmoji, @NonNull ImageView ivMore,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llInputBoard, @NonNull TextView tvSend,
      @NonNull RecordButton tvSpeak) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.flContainer = flContainer;
    this.ivEmoji = ivEmoji;
    this.ivMore = ivMore;
    this.ivVoice = ivVoice;
    this.llInputBoard = llInputBoard;
    this.tvSend = tvSend;
    this.tvSpeak = tvSpeak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have nothing to resolve against, so the
    // caller must supply layout params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's root and not the parent,
    // while a non-null parent still supplies its layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the labelled block straight to the error path, and a full pass
    // returns from inside it. Checking stops at the first null, so if edt_input and tv_send are
    // both absent, only edt_input is reported.
    missingId: {
      id = R.id.edt_input;
      EditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_input_board;
      LinearLayout llInputBoard = ViewBindings.findChildViewById(rootView, id);
      if (llInputBoard == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_speak;
      RecordButton tvSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeak == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException here after all children were found.
      return new ViewChatInputBinding((LinearLayout) rootView, edtInput, flContainer, ivEmoji,
          ivMore, ivVoice, llInputBoard, tvSend, tvSpeak);
    }
    // getResourceName gives the qualified name, such as com.bratetra.galnenia:id/tv_speak, so the
    // message names the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
