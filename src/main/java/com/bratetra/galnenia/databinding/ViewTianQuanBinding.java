/*
 * Wraps the inflated view_tian_quan layout, a ConstraintLayout root holding a TianQuanInputView,
 * two image views, a list and an SVGAImageView. inflate builds the tree and passes it to bind.
 * bind exposes the root as clRoot, then looks up the five children in order. It builds the binding
 * only when all five are present and otherwise throws, naming the first missing one.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.tianquan.TianQuanInputView;

public final class ViewTianQuanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, so layout changes applied through clRoot apply to the whole
   * inflated tree.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TianQuanInputView inputBoard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SVGAImageView svga;

  private ViewTianQuanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TianQuanInputView inputBoard,
      @NonNull ImageView ivClose, @NonNull ImageView ivVoice, @NonNull RecyclerView recyclerView,
      @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.inputBoard = inputBoard;
    this.ivClose = ivClose;
    this.ivVoice = ivVoice;
    this.recyclerView = recyclerView;
    this.svga = svga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTianQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTianQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so that the boolean alone governs addView. Parent still
    // supplies layout parameters, and a true flag requires it non-null.
    View root = inflater.inflate(R.layout.view_tian_quan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTianQuanBinding bind(@NonNull View rootView) {
    // The root layout itself is exposed as clRoot.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // Because clRoot is cast before this block, a root of any other type throws ClassCastException
    // before any child is looked up.
    int id;
    missingId: {
      // The order input_board, iv_close, iv_voice, recyclerView, svga fixes which name is
      // reported. If iv_voice and svga are both absent, iv_voice appears in the message.
      id = R.id.input_board;
      TianQuanInputView inputBoard = ViewBindings.findChildViewById(rootView, R.id.input_board);
      if (inputBoard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, R.id.iv_voice);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, R.id.svga);
      if (svga == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside clRoot, so both fields hold the one root
      // view.
      return new ViewTianQuanBinding((ConstraintLayout) rootView, clRoot, inputBoard, ivClose,
          ivVoice, recyclerView, svga);
    }
    // Reached only by a break, with id holding the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
