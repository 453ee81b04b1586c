/*
 * Holds typed references to the eleven child views of the rv_item_earth_search_recommend_poi
 * layout, whose root is a ConstraintLayout. Both inflate overloads end in bind. bind resolves
 * every child by id once and either returns a binding with every field filled or throws, so a
 * caller never receives a binding with a null field. Code that fills the row writes to the public
 * fields, such as tvTitle or sivCover, instead of searching the view tree again.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

public final class RvItemEarthSearchRecommendPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivType;

  /**
   * Typed as the Material ShapeableImageView rather than ImageView, so callers can use its shape
   * and stroke setters without casting.
   */
  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  private RvItemEarthSearchRecommendPoiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivEye, @NonNull ImageView ivLocation,
      @NonNull ImageView ivType, @NonNull ShapeableImageView sivCover, @NonNull TextView tvCount,
      @NonNull TextView tvDate, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEye = ivEye;
    this.ivLocation = ivLocation;
    this.ivType = ivType;
    this.sivCover = sivCover;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemEarthSearchRecommendPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ size attributes are not turned into LayoutParams
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemEarthSearchRecommendPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root itself rather than the parent, which
    // is what bind needs. The parent only supplies LayoutParams here. If attachToParent is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.rv_item_earth_search_recommend_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemEarthSearchRecommendPoiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order, and the block exits on the first null. If both iv_eye and
      // tv_title are absent, for example, the message names only iv_eye.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        id = R.id.iv_avatar;
        break missingId;
      }

      ImageView ivEye = ViewBindings.findChildViewById(rootView, R.id.iv_eye);
      if (ivEye == null) {
        id = R.id.iv_eye;
        break missingId;
      }

      ImageView ivLocation = ViewBindings.findChildViewById(rootView, R.id.iv_location);
      if (ivLocation == null) {
        id = R.id.iv_location;
        break missingId;
      }

      ImageView ivType = ViewBindings.findChildViewById(rootView, R.id.iv_type);
      if (ivType == null) {
        id = R.id.iv_type;
        break missingId;
      }

      ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, R.id.siv_cover);
      if (sivCover == null) {
        id = R.id.siv_cover;
        break missingId;
      }

      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
      if (tvCount == null) {
        id = R.id.tv_count;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvLocation = ViewBindings.findChildViewById(rootView, R.id.tv_location);
      if (tvLocation == null) {
        id = R.id.tv_location;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvNo = ViewBindings.findChildViewById(rootView, R.id.tv_no);
      if (tvNo == null) {
        id = R.id.tv_no;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new RvItemEarthSearchRecommendPoiBinding((ConstraintLayout) rootView, ivAvatar, ivEye,
          ivLocation, ivType, sivCover, tvCount, tvDate, tvLocation, tvName, tvNo, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message points at the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to catch a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
