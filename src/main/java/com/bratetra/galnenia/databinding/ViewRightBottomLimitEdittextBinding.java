/*
 * Binds the view_right_bottom_limit_edittext layout to typed references for its edit field and
 * count label. The inflate methods build the view tree from that layout, attach it to a parent if
 * asked, and pass the root to bind. Bind looks up both children by ID and wraps them together with
 * the root. Callers reach the widgets through the public final fields and reach the tree through
 * getRoot.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ViewRightBottomLimitEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCount;

  private ViewRightBottomLimitEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRightBottomLimitEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRightBottomLimitEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // When attachToParent is true, addView attaches it separately, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_right_bottom_limit_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRightBottomLimitEdittextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up. After a break it therefore names the first child
    // that was not found, for example et_content before tv_count.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ViewRightBottomLimitEdittextBinding((LinearLayout) rootView, etContent, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
