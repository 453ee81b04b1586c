/*
 * Holds typed references for the view_rv_footer layout: a LinearLayout root and one text view.
 * inflate builds the tree from that layout and hands its root to bind. Bind finds the text view by
 * ID, so a returned binding always has both references set.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ViewRvFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under the tv_refresh_header ID, the same ID the header binding uses, but only within
   * this footer's own tree.
   */
  @NonNull
  public final TextView tvRefreshHeader;

  private ViewRvFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRefreshHeader) {
    this.rootView = rootView;
    this.tvRefreshHeader = tvRefreshHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRvFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRvFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rv_footer, parent, false);
    // Attaching is a separate step after inflation, so parent must be non-null when attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRvFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_refresh_header;
      TextView tvRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshHeader == null) {
        break missingId;
      }

      return new ViewRvFooterBinding((LinearLayout) rootView, tvRefreshHeader);
    }
    // Builds the message from the resource name of the ID that was not found. It then throws
    // NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
