/*
 * Binds the splash layout to typed references for its skip button, advertising container and three
 * images. inflate builds the tree from R.layout.activity_splash and passes its root to bind. bind
 * looks up each child by id in field order and constructs the binding only if all five are found;
 * otherwise it throws an exception naming the first missing id.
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
import com.bratetra.galnenia.view.roundbutton.RoundButton;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btSkip;

  @NonNull
  public final ConstraintLayout clAdvertising;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSubCover;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull RoundButton btSkip,
      @NonNull ConstraintLayout clAdvertising, @NonNull ImageView ivBg, @NonNull ImageView ivLogo,
      @NonNull ImageView ivSubCover) {
    this.rootView = rootView;
    this.btSkip = btSkip;
    this.clAdvertising = clAdvertising;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.ivSubCover = ivSubCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the inflated root, not the parent, reaches bind. Attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw below with id naming the view that was missing.
    missingId: {
      id = R.id.bt_skip;
      RoundButton btSkip = ViewBindings.findChildViewById(rootView, id);
      if (btSkip == null) {
        break missingId;
      }

      id = R.id.cl_advertising;
      ConstraintLayout clAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (clAdvertising == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_sub_cover;
      ImageView ivSubCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCover == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails if rootView is not a
      // ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btSkip, clAdvertising, ivBg,
          ivLogo, ivSubCover);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
