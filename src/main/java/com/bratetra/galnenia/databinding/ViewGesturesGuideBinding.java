/*
 * Binds the view_gestures_guide layout's two RoundButtons, an image view and two text views to
 * typed fields, and exposes the root a second time as clGestures. The inflate overloads create the
 * tree and pass it to bind. bind looks up five children by ID in order and takes clGestures
 * straight from the root. When every lookup succeeds bind constructs the binding; otherwise the
 * first absent ID is reported in a NullPointerException. The root must be a ConstraintLayout for
 * both casts in bind.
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

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

public final class ViewGesturesGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btNext;

  @NonNull
  public final RoundButton btSkip;

  /**
   * Holds the same object as rootView, so changes made through clGestures and through getRoot
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout clGestures;

  @NonNull
  public final ImageView imGif;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvType;

  private ViewGesturesGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btNext, @NonNull RoundButton btSkip,
      @NonNull ConstraintLayout clGestures, @NonNull ImageView imGif, @NonNull TextView tvHint,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btSkip = btSkip;
    this.clGestures = clGestures;
    this.imGif = imGif;
    this.tvHint = tvHint;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGesturesGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; its XML layout_ attributes have no parent to apply to until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGesturesGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps the return value as the layout root. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_gestures_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGesturesGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as bt_next, bt_skip, im_gif, tv_hint, tv_type. clGestures needs no lookup, so it
    // can never be the ID reported as missing.
    missingId: {
      id = R.id.bt_next;
      RoundButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_skip;
      RoundButton btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      // The root layout itself is the gestures container.
      ConstraintLayout clGestures = (ConstraintLayout) rootView;

      id = R.id.im_gif;
      ImageView imGif = ViewBindings.findChildViewById(rootView, id);
      if (imGif == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Because clGestures came from the same
      // reference, the two fields are equal by identity.
      return new ViewGesturesGuideBinding((ConstraintLayout) rootView, btNext, btSkip, clGestures,
          imGif, tvHint, tvType);
    }
    // For example, if bt_next and bt_skip resolve but im_gif is absent, id is R.id.im_gif here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
