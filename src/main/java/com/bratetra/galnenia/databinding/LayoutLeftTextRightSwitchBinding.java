/*
 * Binds layout_left_text_right_switch, a RelativeLayout holding a Switch and a left TextView, to
 * public final fields. Both inflate overloads end in bind, which resolves switch_btn before
 * tv_left and builds the binding only when both are found.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class LayoutLeftTextRightSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field type is android.widget.Switch, so the view with id switch_btn must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final TextView tvLeft;

  private LayoutLeftTextRightSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch switchBtn, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftTextRightSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftTextRightSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent here only shapes the root's layout params; attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.layout_left_text_right_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftTextRightSwitchBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Only two ids are checked; if switch_btn is absent, tv_left is never looked up and the
    // message names switch_btn.
    missingId: {
      id = R.id.switch_btn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new LayoutLeftTextRightSwitchBinding((RelativeLayout) rootView, switchBtn, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
