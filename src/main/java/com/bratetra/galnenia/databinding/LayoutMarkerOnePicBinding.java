/*
 * Inflates or wraps the one-picture marker layout, a RelativeLayout root with a single circular
 * avatar view. Inflation ends in bind, which throws with the resource name of civ_avatar if that
 * view cannot be found under the root.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutMarkerOnePicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  private LayoutMarkerOnePicBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civAvatar) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarkerOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarkerOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view. Attaching is a separate step
    // that runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_marker_one_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarkerOnePicBinding bind(@NonNull View rootView) {
    // id records which resource is being looked up so the exception can name it.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout; any other type fails this cast.
      return new LayoutMarkerOnePicBinding((RelativeLayout) rootView, civAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
