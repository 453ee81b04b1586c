/*
 * Binds the view_flight_video_poi layout's two image views and its JzvdStdPoiVideo child to typed
 * fields. inflate builds the view tree and passes it to bind. bind looks up iv_close, iv_detail
 * and poiVideo in that order and returns a binding only when all three exist. A missing child ends
 * in a NullPointerException carrying that child's resource name, and the root is cast to
 * ConstraintLayout.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.jzvd.JzvdStdPoiVideo;

public final class ViewFlightVideoPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final JzvdStdPoiVideo poiVideo;

  private ViewFlightVideoPoiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDetail, @NonNull JzvdStdPoiVideo poiVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDetail = ivDetail;
    this.poiVideo = poiVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightVideoPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned detached and the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightVideoPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so inflate returns the layout root itself. Attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_flight_video_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightVideoPoiBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the failing lookup, which the code after the block uses to
    // build the message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.poiVideo;
      // The view with this ID must be a JzvdStdPoiVideo or a subclass. A view of another type
      // makes this assignment throw ClassCastException rather than take the missing-ID path.
      JzvdStdPoiVideo poiVideo = ViewBindings.findChildViewById(rootView, id);
      if (poiVideo == null) {
        break missingId;
      }

      return new ViewFlightVideoPoiBinding((ConstraintLayout) rootView, ivClose, ivDetail, poiVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
