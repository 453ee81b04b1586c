/*
 * Binds the view_account_item2 layout, whose root is a ShadowLayout from com.lihang, exposing that
 * root as slPhone along with one text view found by id. inflate builds the tree and passes it to
 * bind. bind returns the holder, or throws NullPointerException naming tv_left_bottom when that
 * view is absent.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.bratetra.galnenia.R;

public final class ViewAccountItem2Binding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * This is the root itself, also returned by getRoot; both names refer to one object.
   */
  @NonNull
  public final ShadowLayout slPhone;

  @NonNull
  public final TextView tvLeftBottom;

  private ViewAccountItem2Binding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout slPhone,
      @NonNull TextView tvLeftBottom) {
    this.rootView = rootView;
    this.slPhone = slPhone;
    this.tvLeftBottom = tvLeftBottom;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_account_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is set, so it can fail only with ClassCastException.
      // tv_left_bottom is the only lookup that can reach the throw below.
      ShadowLayout slPhone = (ShadowLayout) rootView;

      id = R.id.tv_left_bottom;
      TextView tvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBottom == null) {
        break missingId;
      }

      return new ViewAccountItem2Binding((ShadowLayout) rootView, slPhone, tvLeftBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
