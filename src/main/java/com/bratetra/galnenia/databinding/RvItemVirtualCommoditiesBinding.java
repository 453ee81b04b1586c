/*
 * Binds a list-item layout whose only required child is a custom price view. The root
 * ConstraintLayout is exposed both privately via getRoot and as the public rootView field. bind
 * looks up the child, casts the root once, and passes that single reference for both root slots.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.CustomVipPriceView;

public final class RvItemVirtualCommoditiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomVipPriceView cvpvItem;

  private RvItemVirtualCommoditiesBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull CustomVipPriceView cvpvItem) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.cvpvItem = cvpvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RvItemVirtualCommoditiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemVirtualCommoditiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent's layout parameters apply without attaching. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_virtual_commodities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemVirtualCommoditiesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cvpv_item;
      CustomVipPriceView cvpvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvpvItem == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing cvpv_item yields the missing-view exception
      // before the root type is ever checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // clRoot fills both root parameters, which makes rootView_ and rootView the same object.
      return new RvItemVirtualCommoditiesBinding(clRoot, clRoot, cvpvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
