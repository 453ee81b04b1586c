/*
 * Collects the title, finish, stop-record and cancel text views of pop_path_stop_coop under a
 * LinearLayout root into one holder. inflate builds the tree and passes its root to bind, which
 * resolves the four ids in a fixed order. The holder is built only once all four are found;
 * otherwise a NullPointerException names the first missing id.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

/**
 * Views of R.layout.pop_path_stop_coop that its popup looks up.
 */
public final class PopPathStopCoopBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvFinishCoop;

  @NonNull
  public final android.widget.TextView tvStopRecord;

  @NonNull
  public final android.widget.TextView tvCancel;

  private PopPathStopCoopBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull android.widget.TextView tvFinishCoop, @NonNull android.widget.TextView tvStopRecord, @NonNull android.widget.TextView tvCancel) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvFinishCoop = tvFinishCoop;
    this.tvStopRecord = tvStopRecord;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPathStopCoopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached lets inflate return the layout root instead of parent, and addView then
    // attaches it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pop_path_stop_coop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPathStopCoopBinding bind(@NonNull View rootView) {
    // Set before each search so that the code after the labelled block can name the view that
    // broke out. For example, if the title and finish views are present but the stop-record view
    // is not, id is R.id.tv_stop_record.
    int id;
    missingId: {
      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish_coop;
      android.widget.TextView tvFinishCoop = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishCoop == null) {
        break missingId;
      }

      id = R.id.tv_stop_record;
      android.widget.TextView tvStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvStopRecord == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      android.widget.TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes this cast throw.
      return new PopPathStopCoopBinding((android.widget.LinearLayout) rootView, tvTitle, tvFinishCoop, tvStopRecord, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
