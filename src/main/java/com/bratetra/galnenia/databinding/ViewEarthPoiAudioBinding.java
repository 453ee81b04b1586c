/*
 * Binds the view_earth_poi_audio layout's ten required child views into public fields of a
 * ConstraintLayout-rooted binding; among them are a DonutProgress, a CircleImageView and a
 * RecyclerView. The inflate overloads create the layout and pass its root to bind. bind looks each
 * child up by ID in a fixed order and builds the object only if none is missing; otherwise it
 * throws, naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.bratetra.galnenia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewEarthPoiAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DonutProgress cdpAudio;

  @NonNull
  public final CircleImageView civPlay;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBackAudio;

  @NonNull
  public final ImageView ivCloseAudio;

  @NonNull
  public final ImageView ivCommentator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSE;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class under v_bottom is accepted by bind without a cast
   * failure.
   */
  @NonNull
  public final View vBottom;

  /**
   * Private; only bind calls it, after confirming each argument is non-null.
   */
  private ViewEarthPoiAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull DonutProgress cdpAudio, @NonNull CircleImageView civPlay,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBackAudio,
      @NonNull ImageView ivCloseAudio, @NonNull ImageView ivCommentator,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvSE, @NonNull TextView tvTitle,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.cdpAudio = cdpAudio;
    this.civPlay = civPlay;
    this.clTop = clTop;
    this.ivBackAudio = ivBackAudio;
    this.ivCloseAudio = ivCloseAudio;
    this.ivCommentator = ivCommentator;
    this.recyclerView = recyclerView;
    this.tvSE = tvSE;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarthPoiAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarthPoiAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new root, not the parent, goes to bind. When
    // attachToParent is true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_earth_poi_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarthPoiAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw below with id still holding the ID that failed. For
    // example, a layout that has the seven views checked before tv_title but lacks tv_title fails
    // with the name of tv_title.
    missingId: {
      id = R.id.cdp_audio;
      DonutProgress cdpAudio = ViewBindings.findChildViewById(rootView, id);
      if (cdpAudio == null) {
        break missingId;
      }

      id = R.id.civ_play;
      CircleImageView civPlay = ViewBindings.findChildViewById(rootView, id);
      if (civPlay == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back_audio;
      ImageView ivBackAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAudio == null) {
        break missingId;
      }

      id = R.id.iv_close_audio;
      ImageView ivCloseAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAudio == null) {
        break missingId;
      }

      id = R.id.iv_commentator;
      ImageView ivCommentator = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_s_e;
      TextView tvSE = ViewBindings.findChildViewById(rootView, id);
      if (tvSE == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after every child lookup has succeeded.
      return new ViewEarthPoiAudioBinding((ConstraintLayout) rootView, cdpAudio, civPlay, clTop,
          ivBackAudio, ivCloseAudio, ivCommentator, recyclerView, tvSE, tvTitle, vBottom);
    }
    // Resolves the failed int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
