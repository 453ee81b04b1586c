/*
 * Binds the item_flight_record layout to typed fields so callers reach its thirteen child views
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up each child by id in a fixed order and builds an instance only once every lookup has
 * succeeded. The first absent id stops the lookup and is reported by resource name in a
 * NullPointerException, so no partially filled instance ever exists.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is set once and
 * never reassigned.
 */
public final class ItemFlightRecordBinding implements ViewBinding {
  /**
   * The card at the top of the inflated tree, returned by getRoot; it is the same view that was
   * passed to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFlightIcon;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final TextView tvEndAirportName;

  @NonNull
  public final TextView tvEndAirportType;

  @NonNull
  public final TextView tvFlightName;

  @NonNull
  public final TextView tvFlightTime;

  @NonNull
  public final TextView tvFlightType;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvStartAirportName;

  @NonNull
  public final TextView tvStartAirportType;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the references as given without checking them, relying on bind having already confirmed
   * that each lookup was non-null.
   */
  private ItemFlightRecordBinding(@NonNull CardView rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivDelete, @NonNull ImageView ivFlightIcon, @NonNull ImageView ivReplay,
      @NonNull TextView tvEndAirportName, @NonNull TextView tvEndAirportType,
      @NonNull TextView tvFlightName, @NonNull TextView tvFlightTime,
      @NonNull TextView tvFlightType, @NonNull TextView tvId, @NonNull TextView tvStartAirportName,
      @NonNull TextView tvStartAirportType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDelete = ivDelete;
    this.ivFlightIcon = ivFlightIcon;
    this.ivReplay = ivReplay;
    this.tvEndAirportName = tvEndAirportName;
    this.tvEndAirportType = tvEndAirportType;
    this.tvFlightName = tvFlightName;
    this.tvFlightTime = tvFlightTime;
    this.tvFlightType = tvFlightType;
    this.tvId = tvId;
    this.tvStartAirportName = tvStartAirportName;
    this.tvStartAirportType = tvStartAirportType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to derive layout params for the root,
   * and nothing is attached.
   */
  @NonNull
  public static ItemFlightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done separately below, and bind therefore receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_flight_record, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to CardView happens only at construction, so a root of another type throws
   * ClassCastException after all thirteen lookups succeed, not as a missing id.
   */
  @NonNull
  public static ItemFlightRecordBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id set.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a break reports exactly the absent view; for
      // example, if iv_card is found but iv_delete is not, id holds R.id.iv_delete when control
      // leaves the block.
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_flight_icon;
      ImageView ivFlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFlightIcon == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.tv_end_airport_name;
      TextView tvEndAirportName = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAirportName == null) {
        break missingId;
      }

      id = R.id.tv_end_airport_type;
      TextView tvEndAirportType = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAirportType == null) {
        break missingId;
      }

      id = R.id.tv_flight_name;
      TextView tvFlightName = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightName == null) {
        break missingId;
      }

      id = R.id.tv_flight_time;
      TextView tvFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightTime == null) {
        break missingId;
      }

      id = R.id.tv_flight_type;
      TextView tvFlightType = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightType == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_start_airport_name;
      TextView tvStartAirportName = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAirportName == null) {
        break missingId;
      }

      id = R.id.tv_start_airport_type;
      TextView tvStartAirportType = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAirportType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFlightRecordBinding((CardView) rootView, ivCard, ivDelete, ivFlightIcon,
          ivReplay, tvEndAirportName, tvEndAirportType, tvFlightName, tvFlightTime, tvFlightType,
          tvId, tvStartAirportName, tvStartAirportType, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
