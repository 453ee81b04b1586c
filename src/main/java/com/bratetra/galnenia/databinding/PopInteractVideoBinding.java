/*
 * Holds the pop_interact_video layout's root ConstraintLayout together with its RoundButton
 * btTitle and RecyclerView recyclerView. Instances come only from bind, which both inflate
 * overloads call after inflating. bind will not build an instance unless both views are present.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

public final class PopInteractVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private PopInteractVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btTitle = btTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInteractVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInteractVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's only role during inflation is to supply layout params. Attaching is done by
    // addView below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.pop_interact_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInteractVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run bt_title first, then recyclerView. If bt_title is missing, recyclerView is never
    // searched and the message names bt_title.
    missingId: {
      id = R.id.bt_title;
      RoundButton btTitle = ViewBindings.findChildViewById(rootView, id);
      if (btTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new PopInteractVideoBinding((ConstraintLayout) rootView, btTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
