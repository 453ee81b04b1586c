/*
 * Binds the view_plv_live_player layout, whose ConstraintLayout root holds two ViewStub
 * placeholders, plvlc_ppt_landscape_channel_controller and vs_player. The fields keep the stubs
 * themselves, not the content they stand for, so callers decide when each part is inflated. bind
 * looks up both stubs in order and throws with the name of the first one missing.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ViewPlvLivePlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Once inflated, this stub removes itself from the hierarchy, so the field then refers to a
   * detached view; its inflate can be called only once.
   */
  @NonNull
  public final ViewStub plvlcPptLandscapeChannelController;

  @NonNull
  public final ViewStub vsPlayer;

  private ViewPlvLivePlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub plvlcPptLandscapeChannelController, @NonNull ViewStub vsPlayer) {
    this.rootView = rootView;
    this.plvlcPptLandscapeChannelController = plvlcPptLandscapeChannelController;
    this.vsPlayer = vsPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlvLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlvLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plv_live_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlvLivePlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.plvlc_ppt_landscape_channel_controller;
      ViewStub plvlcPptLandscapeChannelController = ViewBindings.findChildViewById(rootView, id);
      if (plvlcPptLandscapeChannelController == null) {
        break missingId;
      }

      id = R.id.vs_player;
      ViewStub vsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vsPlayer == null) {
        break missingId;
      }

      // Reached only when both stubs were found; the cast requires the root to be a
      // ConstraintLayout.
      return new ViewPlvLivePlayerBinding((ConstraintLayout) rootView,
          plvlcPptLandscapeChannelController, vsPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
