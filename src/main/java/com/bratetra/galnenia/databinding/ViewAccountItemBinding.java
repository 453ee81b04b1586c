/*
 * Binds the view_account_item layout: a ShadowLayout root with one image view and three text views
 * looked up by id. inflate creates the view tree and always finishes in bind. bind collects the
 * children in a fixed order and builds a holder of final fields, or stops at the first absent
 * child and throws, naming it. slPhone and getRoot return the same root.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.bratetra.galnenia.R;

public final class ViewAccountItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ShadowLayout slPhone;

  @NonNull
  public final TextView tvLeftBottom;

  @NonNull
  public final TextView tvLeftTop;

  @NonNull
  public final TextView tvRight;

  private ViewAccountItemBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ShadowLayout slPhone, @NonNull TextView tvLeftBottom, @NonNull TextView tvLeftTop,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.slPhone = slPhone;
    this.tvLeftBottom = tvLeftBottom;
    this.tvLeftTop = tvLeftTop;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. The view is attached afterwards, and
    // only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // The root is cast, not searched for, since findChildViewById looks only among descendants.
      // This step sits between lookups but never changes id.
      ShadowLayout slPhone = (ShadowLayout) rootView;

      id = R.id.tv_left_bottom;
      TextView tvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottom == null) {
        break missingId;
      }

      id = R.id.tv_left_top;
      TextView tvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTop == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ViewAccountItemBinding((ShadowLayout) rootView, ivLeft, slPhone, tvLeftBottom,
          tvLeftTop, tvRight);
    }
    // id holds the last id tried, which is the missing one. For example, with iv_left and
    // tv_left_bottom present but tv_left_top absent, the message ends in the full package:id/entry
    // name of tv_left_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
