/*
 * Gives typed access to the tab_text_img_layout views: a LinearLayout root with a required
 * ImageView iv and a required TextView tvTabTitle. inflate builds the tree and passes it to bind.
 * bind checks iv first and tv_tab_title second, and builds the binding only if both are found.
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

public final class TabTextImgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTabTitle;

  private TabTextImgLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and false, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.tab_text_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextImgLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new TabTextImgLayoutBinding((LinearLayout) rootView, iv, tvTabTitle);
    }
    // Because iv is checked first, a layout lacking both views reports only iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
