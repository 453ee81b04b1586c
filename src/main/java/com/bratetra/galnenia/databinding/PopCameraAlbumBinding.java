/*
 * Binds the pop_camera_album layout: two ConstraintLayout containers, two ImageViews and a
 * Material ShapeableImageView. inflate inflates the layout without attaching it, adds it to the
 * parent when asked, and calls bind. bind looks up each child by id and builds the binding only
 * when all five are present. A missing child ends the lookup with a NullPointerException naming
 * its resource, and the root is cast to ConstraintLayout for getRoot.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

public final class PopCameraAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAlbum;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCamera;

  /**
   * Declared as the Material ShapeableImageView, so the view with id siv_close must be of that
   * class.
   */
  @NonNull
  public final ShapeableImageView sivClose;

  private PopCameraAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAlbum, @NonNull ConstraintLayout clCamera,
      @NonNull ImageView ivAlbum, @NonNull ImageView ivCamera,
      @NonNull ShapeableImageView sivClose) {
    this.rootView = rootView;
    this.clAlbum = clAlbum;
    this.clCamera = clCamera;
    this.ivAlbum = ivAlbum;
    this.ivCamera = ivCamera;
    this.sivClose = sivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCameraAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCameraAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false returns the layout's own root while still
    // giving it the parent's layout params.
    View root = inflater.inflate(R.layout.pop_camera_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCameraAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the view just searched for, and the code after
    // the block turns it into the error.
    missingId: {
      id = R.id.cl_album;
      ConstraintLayout clAlbum = ViewBindings.findChildViewById(rootView, R.id.cl_album);
      if (clAlbum == null) {
        break missingId;
      }

      id = R.id.cl_camera;
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, R.id.cl_camera);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, R.id.iv_album);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, R.id.iv_camera);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.siv_close;
      // findChildViewById is generic, so its result is cast to ShapeableImageView; a view with
      // this id of another class fails with ClassCastException, not the missing-view message.
      ShapeableImageView sivClose = ViewBindings.findChildViewById(rootView, R.id.siv_close);
      if (sivClose == null) {
        break missingId;
      }

      // Built only after all five lookups have passed, so every field of the binding is non-null.
      return new PopCameraAlbumBinding((ConstraintLayout) rootView, clAlbum, clCamera, ivAlbum,
          ivCamera, sivClose);
    }
    // For example, if cl_camera were absent, clAlbum would be found, id would then hold
    // R.id.cl_camera, and the message would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
