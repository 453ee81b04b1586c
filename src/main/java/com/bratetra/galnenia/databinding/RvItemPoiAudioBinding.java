/*
 * Binds the rv_item_poi_audio layout: a ConstraintLayout root, also exposed as clRoot, holding
 * rlCover, sivCover, tvDuration and tvName. inflate creates the tree and hands its root to bind.
 * bind casts the root, checks the four children in order and returns the binding, or throws naming
 * the first missing id. Every field is final and set once by the private constructor.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

public final class RvItemPoiAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  private RvItemPoiAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull RelativeLayout rlCover,
      @NonNull ShapeableImageView sivCover, @NonNull TextView tvDuration,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.rlCover = rlCover;
    this.sivCover = sivCover;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPoiAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPoiAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself, since attachToRoot is false. The parent is attached to only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_poi_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPoiAudioBinding bind(@NonNull View rootView) {
    // The root layout itself is the cl_root view.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // Lookups run rl_cover, siv_cover, tv_duration, tv_name in that order. If siv_cover and
    // tv_name are both missing, the block exits at siv_cover and only that name appears in the
    // message.
    missingId: {
      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.siv_cover;
      ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, id);
      if (sivCover == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RvItemPoiAudioBinding((ConstraintLayout) rootView, clRoot, rlCover, sivCover,
          tvDuration, tvName);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
