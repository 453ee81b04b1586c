/*
 * Binds the view_scenic_spot_detail_sheet layout, whose root is a ShadowLayout from the com.lihang
 * library, to typed references for a rounded cover image, a RecyclerView and seven text views.
 * inflate builds the tree and calls bind. Bind resolves the nine children by ID one after another
 * and returns a binding only when every one is found. A miss at any step throws
 * NullPointerException naming that child's ID, so callers never receive a partly filled binding.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.RoundImageView;

public final class ViewScenicSpotDetailSheetBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumPic;

  @NonNull
  public final TextView tvOpeningHour;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTourTime;

  @NonNull
  public final TextView tvTourTimeTitle;

  private ViewScenicSpotDetailSheetBinding(@NonNull ShadowLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDescription, @NonNull TextView tvNumPic, @NonNull TextView tvOpeningHour,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvTourTime,
      @NonNull TextView tvTourTimeTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.recyclerView = recyclerView;
    this.tvDescription = tvDescription;
    this.tvNumPic = tvNumPic;
    this.tvOpeningHour = tvOpeningHour;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTourTime = tvTourTime;
    this.tvTourTimeTitle = tvTourTimeTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScenicSpotDetailSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScenicSpotDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params without attaching. The optional addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_scenic_spot_detail_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScenicSpotDetailSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, iv_cover first and tv_tour_time_title last. id is overwritten
    // before each one, so after a break it names the first missing child, for example tv_price
    // when the five before it were found.
    missingId: {
      id = R.id.iv_cover;
      // A view of another type under iv_cover is not a RoundImageView, so it throws
      // ClassCastException on assignment rather than reaching the null check.
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_num_pic;
      TextView tvNumPic = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPic == null) {
        break missingId;
      }

      id = R.id.tv_opening_hour;
      TextView tvOpeningHour = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningHour == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tour_time;
      TextView tvTourTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTourTime == null) {
        break missingId;
      }

      id = R.id.tv_tour_time_title;
      TextView tvTourTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTourTimeTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Seven of them are plain
      // TextViews, so swapping two would still compile but bind the wrong widgets to the fields.
      return new ViewScenicSpotDetailSheetBinding((ShadowLayout) rootView, ivCover, recyclerView,
          tvDescription, tvNumPic, tvOpeningHour, tvPrice, tvTitle, tvTourTime, tvTourTimeTitle);
    }
    // Reached only by a break from the block above. The exception carries the full resource name
    // of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
