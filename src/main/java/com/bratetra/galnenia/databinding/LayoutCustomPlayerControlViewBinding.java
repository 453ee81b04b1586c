/*
 * Binds the views of layout_custom_player_control_view to typed fields under a LinearLayout root.
 * Both inflate overloads inflate the layout and delegate to bind. bind looks up 13 child views by
 * id, builds the binding only when all of them are present, and otherwise throws naming the first
 * missing id. Instances are immutable holders of view references.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class LayoutCustomPlayerControlViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the supplied root to LinearLayout, so this
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customExoDuration;

  @NonNull
  public final ImageButton customExoFfwd;

  @NonNull
  public final ImageButton customExoNext;

  @NonNull
  public final ImageButton customExoPause;

  @NonNull
  public final ImageButton customExoPlay;

  @NonNull
  public final TextView customExoPosition;

  @NonNull
  public final ImageButton customExoPrev;

  /**
   * Typed as plain View, so bind accepts any view class at this id, and callers get only the View
   * API, such as getLayoutParams or getParent.
   */
  @NonNull
  public final View customExoProgressPlaceholder;

  @NonNull
  public final ImageButton customExoRepeatToggle;

  @NonNull
  public final ImageButton customExoRew;

  @NonNull
  public final ImageButton customExoShuffle;

  @NonNull
  public final ImageButton customExoVr;

  /**
   * A LinearLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout llTime;

  /**
   * Reached only from bind. Many adjacent parameters are ImageButton, so the arguments in bind
   * must line up by position, or buttons would be silently swapped.
   */
  private LayoutCustomPlayerControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customExoDuration, @NonNull ImageButton customExoFfwd,
      @NonNull ImageButton customExoNext, @NonNull ImageButton customExoPause,
      @NonNull ImageButton customExoPlay, @NonNull TextView customExoPosition,
      @NonNull ImageButton customExoPrev, @NonNull View customExoProgressPlaceholder,
      @NonNull ImageButton customExoRepeatToggle, @NonNull ImageButton customExoRew,
      @NonNull ImageButton customExoShuffle, @NonNull ImageButton customExoVr,
      @NonNull LinearLayout llTime) {
    this.rootView = rootView;
    this.customExoDuration = customExoDuration;
    this.customExoFfwd = customExoFfwd;
    this.customExoNext = customExoNext;
    this.customExoPause = customExoPause;
    this.customExoPlay = customExoPlay;
    this.customExoPosition = customExoPosition;
    this.customExoPrev = customExoPrev;
    this.customExoProgressPlaceholder = customExoProgressPlaceholder;
    this.customExoRepeatToggle = customExoRepeatToggle;
    this.customExoRew = customExoRew;
    this.customExoShuffle = customExoShuffle;
    this.customExoVr = customExoVr;
    this.llTime = llTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no container LayoutParams and stays detached.
   */
  @NonNull
  public static LayoutCustomPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself, and parent only contributes
    // LayoutParams. Attachment happens on the next lines, which need a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 13 ids in the order listed. If custom_exo_next and custom_exo_vr were both missing,
   * only custom_exo_next would be named.
   */
  @NonNull
  public static LayoutCustomPlayerControlViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.custom_exo_duration;
      TextView customExoDuration = ViewBindings.findChildViewById(rootView, id);
      if (customExoDuration == null) {
        break missingId;
      }

      id = R.id.custom_exo_ffwd;
      ImageButton customExoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (customExoFfwd == null) {
        break missingId;
      }

      id = R.id.custom_exo_next;
      ImageButton customExoNext = ViewBindings.findChildViewById(rootView, id);
      if (customExoNext == null) {
        break missingId;
      }

      id = R.id.custom_exo_pause;
      ImageButton customExoPause = ViewBindings.findChildViewById(rootView, id);
      if (customExoPause == null) {
        break missingId;
      }

      id = R.id.custom_exo_play;
      ImageButton customExoPlay = ViewBindings.findChildViewById(rootView, id);
      if (customExoPlay == null) {
        break missingId;
      }

      id = R.id.custom_exo_position;
      TextView customExoPosition = ViewBindings.findChildViewById(rootView, id);
      if (customExoPosition == null) {
        break missingId;
      }

      id = R.id.custom_exo_prev;
      ImageButton customExoPrev = ViewBindings.findChildViewById(rootView, id);
      if (customExoPrev == null) {
        break missingId;
      }

      id = R.id.custom_exo_progress_placeholder;
      // Because the declared type is View, no cast failure can happen here; only absence stops the
      // binding.
      View customExoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (customExoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.custom_exo_repeat_toggle;
      ImageButton customExoRepeatToggle = ViewBindings.findChildViewById(rootView, id);
      if (customExoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.custom_exo_rew;
      ImageButton customExoRew = ViewBindings.findChildViewById(rootView, id);
      if (customExoRew == null) {
        break missingId;
      }

      id = R.id.custom_exo_shuffle;
      ImageButton customExoShuffle = ViewBindings.findChildViewById(rootView, id);
      if (customExoShuffle == null) {
        break missingId;
      }

      id = R.id.custom_exo_vr;
      ImageButton customExoVr = ViewBindings.findChildViewById(rootView, id);
      if (customExoVr == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of another class throws ClassCastException even
      // when every child was found.
      return new LayoutCustomPlayerControlViewBinding((LinearLayout) rootView, customExoDuration,
          customExoFfwd, customExoNext, customExoPause, customExoPlay, customExoPosition,
          customExoPrev, customExoProgressPlaceholder, customExoRepeatToggle, customExoRew,
          customExoShuffle, customExoVr, llTime);
    }
    // Resolves the id still held at the break to its resource name for the message.
    // NullPointerException is how bind reports a missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
