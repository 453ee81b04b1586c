/*
 * Connects the activity_light_city layout to typed view references. inflate builds the view tree
 * from the layout resource, adds it to a parent if asked, and passes the root to bind. bind looks
 * up each of the ten required children by id and stores them in final fields. It stops at the
 * first child that is absent, so a partial binding is never built. Callers read the public fields
 * and pass getRoot to the activity as its content view.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bratetra.galnenia.R;

public final class ActivityLightCityBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot; bind casts the given root to
   * ConstraintLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final ProgressBar pbPercent;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  /**
   * Private, so an instance only comes from bind, which has already checked that every argument
   * was found.
   */
  private ActivityLightCityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCard,
      @NonNull ImageView ivBack, @NonNull ImageView ivCard, @NonNull ImageView ivList,
      @NonNull ImageView ivShare, @NonNull MapView mapview, @NonNull ProgressBar pbPercent,
      @NonNull TextView tvCity, @NonNull TextView tvDate, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.ivList = ivList;
    this.ivShare = ivShare;
    this.mapview = mapview;
    this.pbPercent = pbPercent;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent only supplies layout params
    // and the add happens below; attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_light_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightCityBinding bind(@NonNull View rootView) {
    // Remembers the id of the view being looked up so a missing one can be reported by name.
    int id;
    // Labeled block: each lookup that returns null breaks out to the error path with id still
    // holding the id that failed. Reaching the return means all ten views were found.
    missingId: {
      id = R.id.cl_card;
      // Searches the descendants of rootView, so the root's own id is not a match.
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, R.id.cl_card);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, R.id.iv_card);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_list;
      ImageView ivList = ViewBindings.findChildViewById(rootView, R.id.iv_list);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, R.id.mapview);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.pb_percent;
      ProgressBar pbPercent = ViewBindings.findChildViewById(rootView, R.id.pb_percent);
      if (pbPercent == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, R.id.tv_percent);
      if (tvPercent == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ActivityLightCityBinding((ConstraintLayout) rootView, clCard, ivBack, ivCard,
          ivList, ivShare, mapview, pbPercent, tvCity, tvDate, tvPercent);
    }
    // Example: if tv_date is absent, id still holds R.id.tv_date, and the exception message is
    // "Missing required view with ID: " followed by that id's full package:id/tv_date resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
