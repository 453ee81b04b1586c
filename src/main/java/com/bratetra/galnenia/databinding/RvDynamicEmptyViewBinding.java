/*
 * Binds rv_dynamic_empty_view, a LinearLayout root containing a RoundButton; the root is exposed
 * twice, through getRoot and as llEmpty. bind finds the button by id first and only then casts the
 * root. A missing button therefore yields a NullPointerException naming bt_publish, while a wrong
 * root type yields a ClassCastException.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

public final class RvDynamicEmptyViewBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btPublish;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout llEmpty;

  private RvDynamicEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btPublish, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.btPublish = btPublish;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDynamicEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDynamicEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attachment happens only through the explicit addView below; a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.rv_dynamic_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDynamicEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_publish;
      RoundButton btPublish = ViewBindings.findChildViewById(rootView, id);
      if (btPublish == null) {
        break missingId;
      }

      // No lookup is done for llEmpty: the root itself is used, and the same cast is repeated in
      // the constructor call.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new RvDynamicEmptyViewBinding((LinearLayout) rootView, btPublish, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
