/*
 * Binds the item_path_invite layout, whose ConstraintLayout root contains an image under
 * iv_header, text views under tv_invite and tv_user_name, and a plain View under v_bg. Callers
 * either inflate, which creates the tree and then calls bind, or pass an existing root straight to
 * bind. Both routes yield the same holder of final, non-null references, or throw before any
 * holder exists.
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

public final class ItemPathInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, so bind accepts any view class under v_bg; callers needing subclass
   * methods must cast it themselves.
   */
  @NonNull
  public final View vBg;

  private ItemPathInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvInvite, @NonNull TextView tvUserName, @NonNull View vBg) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvInvite = tvInvite;
    this.tvUserName = tvUserName;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPathInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPathInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that inflate returns the item root, not the parent;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_path_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPathInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and each sets id first; if only tv_invite is absent, the break
      // leaves id equal to R.id.tv_invite and that name appears in the exception.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new ItemPathInviteBinding((ConstraintLayout) rootView, ivHeader, tvInvite, tvUserName,
          vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
