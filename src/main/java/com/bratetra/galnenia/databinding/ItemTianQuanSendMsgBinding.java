/*
 * Gives typed references to the four required child views of the item_tian_quan_send_msg layout
 * plus its root. The inflate overloads build the tree and delegate to bind. bind checks the
 * children in a fixed order and stops at the first one it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ItemTianQuanSendMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  private ItemTianQuanSendMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTianQuanSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTianQuanSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tian_quan_send_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTianQuanSendMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order cl_container, iv_avatar, ll_content, tv_content. Only the first absent
    // view is reported even if several are missing.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a non-ConstraintLayout root
      // raises ClassCastException only once every lookup has succeeded.
      return new ItemTianQuanSendMsgBinding((ConstraintLayout) rootView, clContainer, ivAvatar,
          llContent, tvContent);
    }
    // id still holds the resource whose lookup returned null, because nothing reassigns it after
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
