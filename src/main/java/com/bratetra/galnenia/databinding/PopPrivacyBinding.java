/*
 * Inflates the pop_privacy layout, whose root is a LinearLayout, and exposes four child views by
 * typed field. inflate hands the new root to bind, and bind either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

public final class PopPrivacyBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The accept view is the project's RoundButton, so bind requires that class under this id.
   */
  @NonNull
  public final RoundButton tvAccept;

  @NonNull
  public final TextView tvDeny;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivacyDetail;

  /**
   * Private, so callers obtain a binding only through inflate or bind.
   */
  private PopPrivacyBinding(@NonNull LinearLayout rootView, @NonNull RoundButton tvAccept,
      @NonNull TextView tvDeny, @NonNull TextView tvPrivacy, @NonNull TextView tvPrivacyDetail) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvDeny = tvDeny;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivacyDetail = tvPrivacyDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root itself. A true attachToParent then
    // adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, leaving id set to that lookup's id.
    missingId: {
      id = R.id.tvAccept;
      // Because findChildViewById is generic, a view with this id that is not a RoundButton fails
      // here with a ClassCastException.
      RoundButton tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDeny;
      TextView tvDeny = ViewBindings.findChildViewById(rootView, id);
      if (tvDeny == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvPrivacyDetail;
      TextView tvPrivacyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyDetail == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the supplied root is not a LinearLayout, even
      // when all four children were found.
      return new PopPrivacyBinding((LinearLayout) rootView, tvAccept, tvDeny, tvPrivacy,
          tvPrivacyDetail);
    }
    // If tvDeny is absent, id stays R.id.tvDeny and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
