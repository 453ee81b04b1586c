/*
 * Binds the header_view_sakura layout, a LinearLayout holding a camera icon, seven text labels and
 * five plain views, so callers can use them as fields. inflate creates the layout and passes the
 * root to bind. bind looks up all thirteen children one after another and builds the binding only
 * if every one is present; otherwise it throws an exception naming the first id it could not find.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class HeaderViewSakuraBinding implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayout, so the layout's top element must be a LinearLayout or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView tvAr;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvVQA;

  @NonNull
  public final TextView tvVr;

  /**
   * vAr, vQA, vTop, vVr and vVrRcent are typed as plain View, so any widget class with the
   * matching id satisfies the lookup.
   */
  @NonNull
  public final View vAr;

  @NonNull
  public final View vQA;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vVr;

  @NonNull
  public final View vVrRcent;

  private HeaderViewSakuraBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCamera,
      @NonNull TextView tvAr, @NonNull TextView tvBottom, @NonNull TextView tvMatch,
      @NonNull TextView tvTitle, @NonNull TextView tvTop, @NonNull TextView tvVQA,
      @NonNull TextView tvVr, @NonNull View vAr, @NonNull View vQA, @NonNull View vTop,
      @NonNull View vVr, @NonNull View vVrRcent) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.tvAr = tvAr;
    this.tvBottom = tvBottom;
    this.tvMatch = tvMatch;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvVQA = tvVQA;
    this.tvVr = tvVr;
    this.vAr = vAr;
    this.vQA = vQA;
    this.vTop = vTop;
    this.vVr = vVr;
    this.vVrRcent = vVrRcent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewSakuraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the header is built without container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewSakuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater; a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.header_view_sakura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewSakuraBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and the first null breaks out, so when several views are
    // missing only the earliest is reported: if both tv_top and v_vr are absent, the message names
    // tv_top.
    missingId: {
      id = R.id.iv_camera;
      // The generic return type is bound to the declared local type; a child with this id but a
      // different widget class fails with ClassCastException instead of returning null.
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.tv_ar;
      TextView tvAr = ViewBindings.findChildViewById(rootView, id);
      if (tvAr == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_v_q_a;
      TextView tvVQA = ViewBindings.findChildViewById(rootView, id);
      if (tvVQA == null) {
        break missingId;
      }

      id = R.id.tv_vr;
      TextView tvVr = ViewBindings.findChildViewById(rootView, id);
      if (tvVr == null) {
        break missingId;
      }

      id = R.id.v_ar;
      View vAr = ViewBindings.findChildViewById(rootView, id);
      if (vAr == null) {
        break missingId;
      }

      id = R.id.v_q_a;
      View vQA = ViewBindings.findChildViewById(rootView, id);
      if (vQA == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.v_vr;
      View vVr = ViewBindings.findChildViewById(rootView, id);
      if (vVr == null) {
        break missingId;
      }

      id = R.id.v_vr_rcent;
      View vVrRcent = ViewBindings.findChildViewById(rootView, id);
      if (vVrRcent == null) {
        break missingId;
      }

      return new HeaderViewSakuraBinding((LinearLayout) rootView, ivCamera, tvAr, tvBottom,
          tvMatch, tvTitle, tvTop, tvVQA, tvVr, vAr, vQA, vTop, vVr, vVrRcent);
    }
    // id holds the last id tried, which is exactly the one that came back null, and
    // getResourceName turns it into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
