/*
 * Inflates the pop_finish_airline layout, or wraps a view already inflated from it, and exposes
 * the root ConstraintLayout plus nine descendant views as final fields. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor, so every instance holds a
 * non-null reference in each field. bind looks the views up one at a time. It throws a
 * NullPointerException naming the first id it cannot find, so a layout edit that drops or renames
 * one of these ids fails at bind time rather than at first use.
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

import com.bratetra.galnenia.R;

public final class PopFinishAirlineBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, as ViewBinding requires; it is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAirport;

  @NonNull
  public final TextView tvEndAirportName;

  @NonNull
  public final TextView tvEndAirportType;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvStartAirportName;

  @NonNull
  public final TextView tvStartAirportType;

  @NonNull
  public final TextView tvTitle;

  private PopFinishAirlineBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAirport, @NonNull TextView tvEndAirportName,
      @NonNull TextView tvEndAirportType, @NonNull TextView tvFinish, @NonNull TextView tvRetry,
      @NonNull TextView tvStartAirportName, @NonNull TextView tvStartAirportType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAirport = ivAirport;
    this.tvEndAirportName = tvEndAirportName;
    this.tvEndAirportType = tvEndAirportType;
    this.tvFinish = tvFinish;
    this.tvRetry = tvRetry;
    this.tvStartAirportName = tvStartAirportName;
    this.tvStartAirportType = tvStartAirportType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFinishAirlineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to derive the root's layout params from, so
    // the caller must attach and size the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFinishAirlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so it can supply layout
    // params for the root. Attachment, if requested, happens below, and attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.pop_finish_airline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFinishAirlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still holding the missing id. Example: if tv_retry is absent, divider through
    // tv_finish are found, id is set to R.id.tv_retry, that lookup returns null, and the message
    // names tv_retry.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_airport;
      ImageView ivAirport = ViewBindings.findChildViewById(rootView, id);
      if (ivAirport == null) {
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

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied view is not a ConstraintLayout, even
      // when all nine children were found.
      return new PopFinishAirlineBinding((ConstraintLayout) rootView, divider, ivAirport,
          tvEndAirportName, tvEndAirportType, tvFinish, tvRetry, tvStartAirportName,
          tvStartAirportType, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
