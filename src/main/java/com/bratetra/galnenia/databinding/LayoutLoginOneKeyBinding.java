/*
 * Binds layout_login_one_key, a ConstraintLayout that includes the login bottom block and a
 * TextView tv_verticode. bind finds login_bottom as a plain View, wraps it with
 * LayoutLoginBottomBinding.bind, then finds tv_verticode, so the result nests a full bottom
 * binding inside this one.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

/**
 * 一键登录的内容
 */
public final class LayoutLoginOneKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so callers reach the bottom's widgets as
   * loginBottom.ivWechat and the like, and loginBottom.getRoot() for its container.
   */
  @NonNull
  public final LayoutLoginBottomBinding loginBottom;

  @NonNull
  public final TextView tvVerticode;

  private LayoutLoginOneKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutLoginBottomBinding loginBottom, @NonNull TextView tvVerticode) {
    this.rootView = rootView;
    this.loginBottom = loginBottom;
    this.tvVerticode = tvVerticode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginOneKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_login_one_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginOneKeyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      id = R.id.login_bottom;
      // Fetched as View because only its presence is checked here; its type is enforced by the
      // cast inside the nested bind.
      View loginBottom = ViewBindings.findChildViewById(rootView, id);
      if (loginBottom == null) {
        break missingId;
      }
      // This runs before tv_verticode is checked, so a missing child inside the bottom block
      // throws from the nested bind first, naming for example ll_other even when tv_verticode is
      // also absent.
      LayoutLoginBottomBinding binding_loginBottom = LayoutLoginBottomBinding.bind(loginBottom);

      id = R.id.tv_verticode;
      TextView tvVerticode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerticode == null) {
        break missingId;
      }

      return new LayoutLoginOneKeyBinding((ConstraintLayout) rootView, binding_loginBottom,
          tvVerticode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
