/*
 * Wraps the inflated view_tab_bottom layout, whose ConstraintLayout root holds four
 * CustomBottomView icons and five RelativeLayout containers. inflate builds the tree and passes it
 * to bind. bind checks all nine children in a fixed order and throws on the first one absent. The
 * root view is exposed twice, through getRoot and through the tab field, and both refer to the
 * same object. Construction is only reachable through bind, so every field is non-null.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.CustomBottomView;

/**
 * There are five RelativeLayout fields, including rlGo, but only four CustomBottomView fields, so
 * rlGo has no matching icon field.
 */
public final class ViewTabBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBottomView imEarth;

  @NonNull
  public final CustomBottomView imHuzong;

  @NonNull
  public final CustomBottomView imMine;

  @NonNull
  public final CustomBottomView imPath;

  @NonNull
  public final RelativeLayout rlEarth;

  @NonNull
  public final RelativeLayout rlGo;

  @NonNull
  public final RelativeLayout rlHuzong;

  @NonNull
  public final RelativeLayout rlMine;

  @NonNull
  public final RelativeLayout rlPath;

  @NonNull
  public final ConstraintLayout tab;

  private ViewTabBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBottomView imEarth, @NonNull CustomBottomView imHuzong,
      @NonNull CustomBottomView imMine, @NonNull CustomBottomView imPath,
      @NonNull RelativeLayout rlEarth, @NonNull RelativeLayout rlGo,
      @NonNull RelativeLayout rlHuzong, @NonNull RelativeLayout rlMine,
      @NonNull RelativeLayout rlPath, @NonNull ConstraintLayout tab) {
    this.rootView = rootView;
    this.imEarth = imEarth;
    this.imHuzong = imHuzong;
    this.imMine = imMine;
    this.imPath = imPath;
    this.rlEarth = rlEarth;
    this.rlGo = rlGo;
    this.rlHuzong = rlHuzong;
    this.rlMine = rlMine;
    this.rlPath = rlPath;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so the flag alone controls addView. Parent is still
    // passed to obtain layout parameters, and a true flag needs it non-null.
    View root = inflater.inflate(R.layout.view_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    // The lookups run in field order, icons before containers. If im_mine and rl_go are both
    // missing, the error names im_mine.
    missingId: {
      id = R.id.im_earth;
      CustomBottomView imEarth = ViewBindings.findChildViewById(rootView, R.id.im_earth);
      if (imEarth == null) {
        break missingId;
      }

      id = R.id.im_huzong;
      CustomBottomView imHuzong = ViewBindings.findChildViewById(rootView, R.id.im_huzong);
      if (imHuzong == null) {
        break missingId;
      }

      id = R.id.im_mine;
      CustomBottomView imMine = ViewBindings.findChildViewById(rootView, R.id.im_mine);
      if (imMine == null) {
        break missingId;
      }

      id = R.id.im_path;
      CustomBottomView imPath = ViewBindings.findChildViewById(rootView, R.id.im_path);
      if (imPath == null) {
        break missingId;
      }

      id = R.id.rl_earth;
      RelativeLayout rlEarth = ViewBindings.findChildViewById(rootView, R.id.rl_earth);
      if (rlEarth == null) {
        break missingId;
      }

      id = R.id.rl_go;
      RelativeLayout rlGo = ViewBindings.findChildViewById(rootView, R.id.rl_go);
      if (rlGo == null) {
        break missingId;
      }

      id = R.id.rl_huzong;
      RelativeLayout rlHuzong = ViewBindings.findChildViewById(rootView, R.id.rl_huzong);
      if (rlHuzong == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = ViewBindings.findChildViewById(rootView, R.id.rl_mine);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.rl_path;
      RelativeLayout rlPath = ViewBindings.findChildViewById(rootView, R.id.rl_path);
      if (rlPath == null) {
        break missingId;
      }

      // The child lookups search only beneath the root, so a view with the root's own id would
      // never be found that way. The root is therefore cast and reused directly.
      ConstraintLayout tab = (ConstraintLayout) rootView;

      // rootView and tab are the same ConstraintLayout instance. Changes made through either one
      // affect the single root view.
      return new ViewTabBottomBinding((ConstraintLayout) rootView, imEarth, imHuzong, imMine,
          imPath, rlEarth, rlGo, rlHuzong, rlMine, rlPath, tab);
    }
    // Reached only through a break, when id holds the resource of the first missing child. It is
    // turned into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
