/*
 * Holds typed references to the cover button, image and replace container of the gv_video_image
 * layout. inflate builds the layout under an optional parent and hands the root to bind. bind
 * resolves bt_add_cover, fiv and ll_replace in that order and stops at the first missing one. Only
 * a complete set of views reaches the private constructor.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

public final class GvVideoImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btAddCover;

  @NonNull
  public final ShapeableImageView fiv;

  @NonNull
  public final LinearLayout llReplace;

  private GvVideoImageBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btAddCover,
      @NonNull ShapeableImageView fiv, @NonNull LinearLayout llReplace) {
    this.rootView = rootView;
    this.btAddCover = btAddCover;
    this.fiv = fiv;
    this.llReplace = llReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching happens separately on the
    // next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.gv_video_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvVideoImageBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control leaves the block with id naming that view. The cast of the root
    // runs only after all three lookups succeed, so a missing child is reported before a wrong
    // root type.
    missingId: {
      id = R.id.bt_add_cover;
      RoundButton btAddCover = ViewBindings.findChildViewById(rootView, id);
      if (btAddCover == null) {
        break missingId;
      }

      id = R.id.fiv;
      ShapeableImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.ll_replace;
      LinearLayout llReplace = ViewBindings.findChildViewById(rootView, id);
      if (llReplace == null) {
        break missingId;
      }

      return new GvVideoImageBinding((LinearLayout) rootView, btAddCover, fiv, llReplace);
    }
    // If only ll_replace is absent, id still holds R.id.ll_replace here, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
