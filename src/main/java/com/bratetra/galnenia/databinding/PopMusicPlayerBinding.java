/*
 * Gathers the play, order, next and menu images, the seek bar and the two text labels of
 * pop_music_player into one holder whose root is a ConstraintLayout. Callers either inflate the
 * layout, optionally adding it to a parent, or pass an existing root to bind. bind performs every
 * lookup before checking any result, and the holder exists only when all seven views were found.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bratetra.galnenia.R;

/** Views of R.layout.pop_music_player (written for the screens that bind it). */
public final class PopMusicPlayerBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView ivOrder;

  @NonNull
  public final android.widget.ImageView ivNext;

  @NonNull
  public final android.widget.SeekBar seekbar;

  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  private PopMusicPlayerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView ivPlay, @NonNull android.widget.ImageView ivOrder, @NonNull android.widget.ImageView ivNext, @NonNull android.widget.SeekBar seekbar, @NonNull android.widget.ImageView ivMenu, @NonNull android.widget.TextView tvName, @NonNull android.widget.TextView tvTime) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivOrder = ivOrder;
    this.ivNext = ivNext;
    this.seekbar = seekbar;
    this.ivMenu = ivMenu;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent: layout parameters from a container are not applied to
    // the root, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMusicPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pop_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMusicPlayerBinding bind(@NonNull View rootView) {
    android.widget.ImageView ivPlay = ViewBindings.findChildViewById(rootView, R.id.iv_play);
    android.widget.ImageView ivOrder = ViewBindings.findChildViewById(rootView, R.id.iv_order);
    android.widget.ImageView ivNext = ViewBindings.findChildViewById(rootView, R.id.iv_next);
    android.widget.SeekBar seekbar = ViewBindings.findChildViewById(rootView, R.id.seekbar);
    android.widget.ImageView ivMenu = ViewBindings.findChildViewById(rootView, R.id.iv_menu);
    android.widget.TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
    android.widget.TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
    // One check covers all seven lookups, so the message does not say which view is absent;
    // tracking down a failure means checking each id by hand.
    if (ivPlay == null || ivOrder == null || ivNext == null || seekbar == null || ivMenu == null || tvName == null || tvTime == null) {
      throw new NullPointerException("Missing required view in pop_music_player");
    }
    // Requires rootView to be a ConstraintLayout; otherwise the cast throws ClassCastException.
    return new PopMusicPlayerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivPlay, ivOrder, ivNext, seekbar, ivMenu, tvName, tvTime);
  }
}
