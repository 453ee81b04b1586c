/*
 * Inflates or wraps the geohash variant of the common marker: a RelativeLayout root with a
 * circular avatar image and a tv_count text view. Both inflate overloads funnel into bind. bind
 * finds civ_avatar and then tv_count and throws at the first absent one, naming its resource, so
 * callers get either both views or an exception.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMarkerCommonGeohashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final TextView tvCount;

  private LayoutMarkerCommonGeohashBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerCommonGeohashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerCommonGeohashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout and not the parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_marker_common_geohash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerCommonGeohashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Both children were found by this point. The root must be a RelativeLayout or the cast
      // throws a ClassCastException.
      return new LayoutMarkerCommonGeohashBinding((RelativeLayout) rootView, civAvatar, tvCount);
    }
    // If civ_avatar is absent, tv_count is never searched and the message names civ_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
