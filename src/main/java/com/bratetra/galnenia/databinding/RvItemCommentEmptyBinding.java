/*
 * Wraps the root of the rv_item_comment_empty layout, which exposes no child views. Both inflate
 * overloads end in bind, which only checks the root it is given and casts it to RelativeLayout.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.galnenia.R;

public final class RvItemCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RvItemCommentEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCommentEmptyBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this check is what rejects a null root.
    // Casting null to RelativeLayout succeeds in Java, so without the check getRoot would return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvItemCommentEmptyBinding((RelativeLayout) rootView);
  }
}
