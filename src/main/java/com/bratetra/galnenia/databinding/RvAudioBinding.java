/*
 * Binds the rv_audio layout, whose ConstraintLayout root also serves as layoutCell, to a cover
 * image, a title TextView and a plain View named vVip. inflate creates the views and defers to
 * bind. bind looks each child up in a fixed order and either builds the binding with all of them
 * or throws, naming the first id it could not find.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

public final class RvAudioBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout layoutCell;

  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vVip;

  private RvAudioBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutCell,
      @NonNull ShapeableImageView sivCover, @NonNull TextView tvTitle, @NonNull View vVip) {
    this.rootView = rootView;
    this.layoutCell = layoutCell;
    this.sivCover = sivCover;
    this.tvTitle = tvTitle;
    this.vVip = vVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below attaches only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child exists.
      ConstraintLayout layoutCell = (ConstraintLayout) rootView;

      id = R.id.siv_cover;
      ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, id);
      if (sivCover == null) {
        break missingId;
      }

      // If both tv_title and v_vip are absent, the exception names tv_title, since the block is
      // left at the first null lookup.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_vip;
      View vVip = ViewBindings.findChildViewById(rootView, id);
      if (vVip == null) {
        break missingId;
      }

      return new RvAudioBinding((ConstraintLayout) rootView, layoutCell, sivCover, tvTitle, vVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
