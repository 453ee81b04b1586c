/*
 * Gives typed access to the pop_permission layout, a LinearLayout root with two RoundButton
 * children. Every inflate path ends in bind, which requires both buttons to be present before it
 * creates the binding, and getRoot returns the root it was given.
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

public final class PopPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btCancel;

  @NonNull
  public final RoundButton btSetting;

  private PopPermissionBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btCancel,
      @NonNull RoundButton btSetting) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSetting = btSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here, so the returned view is the layout root that bind expects. A
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.pop_permission, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup. So if bt_cancel is found but bt_setting is not, the block
    // exits with id equal to R.id.bt_setting, and that name goes into the message.
    missingId: {
      id = R.id.bt_cancel;
      RoundButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      RoundButton btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PopPermissionBinding((LinearLayout) rootView, btCancel, btSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
