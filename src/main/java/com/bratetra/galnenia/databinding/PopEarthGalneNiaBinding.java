/*
 * Gives typed access to the views of the pop_earth_real_scene layout: a banner, two linear layouts
 * and two text views, all under a ConstraintLayout root. Either inflate overload creates the view
 * tree and hands it to bind, which looks up each required child by id and builds the holder
 * through the private constructor. bind can also wrap a tree that was inflated elsewhere.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.youth.banner.Banner;

public final class PopEarthGalneNiaBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it as a ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTopRight;

  @NonNull
  public final TextView tvAr;

  @NonNull
  public final TextView tvReal;

  private PopEarthGalneNiaBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTopRight, @NonNull TextView tvAr,
      @NonNull TextView tvReal) {
    this.rootView = rootView;
    this.banner = banner;
    this.llContent = llContent;
    this.llTopRight = llTopRight;
    this.tvAr = tvAr;
    this.tvReal = tvReal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEarthGalneNiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEarthGalneNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below so that root stays the inflated view; the inflater would return the
    // parent if it attached. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_earth_real_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEarthGalneNiaBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; it is reported if that view is missing.
    int id;
    // Each lookup that finds nothing breaks out of this block and skips the constructor call. The
    // code after the block then runs with id set to the first missing view in lookup order.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_top_right;
      LinearLayout llTopRight = ViewBindings.findChildViewById(rootView, id);
      if (llTopRight == null) {
        break missingId;
      }

      id = R.id.tv_ar;
      TextView tvAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAr == null) {
        break missingId;
      }

      id = R.id.tv_real;
      TextView tvReal = ViewBindings.findChildViewById(rootView, id);
      if (tvReal == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new PopEarthGalneNiaBinding((ConstraintLayout) rootView, banner, llContent,
          llTopRight, tvAr, tvReal);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing ll_content
    // yields a message ending in id/ll_content rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
