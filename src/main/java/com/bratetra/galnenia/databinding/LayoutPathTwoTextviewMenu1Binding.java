/*
 * Inflates or wraps a menu layout that holds two text views, tv_text_1 and tv_text_2, under a
 * ConstraintLayout root. The inflate overloads finish in bind. bind looks up tv_text_1 before
 * tv_text_2 and throws at the first one absent, naming it, so a returned binding holds both text
 * views.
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

public final class LayoutPathTwoTextviewMenu1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private LayoutPathTwoTextviewMenu1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText1, @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPathTwoTextviewMenu1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a root that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPathTwoTextviewMenu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_path_two_textview_menu_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPathTwoTextviewMenu1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.tv_text_1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new LayoutPathTwoTextviewMenu1Binding((ConstraintLayout) rootView, tvText1, tvText2);
    }
    // If both text views are absent, only tv_text_1 is named, because the block ends at the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
