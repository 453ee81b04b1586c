/*
 * Binds the banner layout's Banner carousel, its CircleIndicator and a close icon to typed fields.
 * inflate creates the layout and passes it to bind. bind looks up the three children by id and
 * builds the binding only when all are present, and otherwise it throws with the name of the first
 * missing one.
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
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class ViewEarthBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivCloseBanner;

  /**
   * Private, so a binding exists only once banner, indicator and close icon were all found.
   */
  private ViewEarthBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivCloseBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.ivCloseBanner = ivCloseBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarthBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // adds it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarthBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false applies its layout params but returns the
    // root view itself, and addView then attaches it. A null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_earth_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarthBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run banner, indicator, then iv_close_banner and stop at the first null. If the
    // indicator and the close icon are both missing, only indicator is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close_banner;
      ImageView ivCloseBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBanner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ViewEarthBannerBinding((ConstraintLayout) rootView, banner, indicator,
          ivCloseBanner);
    }
    // getResourceName expands the int id into its qualified form, such as
    // com.bratetra.galnenia:id/banner, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
