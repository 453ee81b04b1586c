/*
 * Binds the fourteen child views of the pop_share_light_city layout, plus its ConstraintLayout
 * root, to public final fields. Unlike the other share bindings, its two share targets are plain
 * LinearLayouts rather than custom button views. Calls flow from inflate to bind to the private
 * constructor. bind walks the ids alphabetically and stops at the first one that cannot be found.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

/**
 * Private construction means every instance passed the null checks in bind.
 */
public final class PopShareLightCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSign;

  /**
   * Typed LinearLayout, so the view at ll_pyq must be a LinearLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llPyq;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order mirrors the lookup order in bind, which is alphabetical by id.
   */
  private PopShareLightCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCard,
      @NonNull ImageView ivCard, @NonNull ImageView ivIcon, @NonNull ImageView ivLocation,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivSign, @NonNull LinearLayout llPyq,
      @NonNull LinearLayout llWechat, @NonNull TextView tvCity, @NonNull TextView tvDate,
      @NonNull TextView tvNo, @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clCard = clCard;
    this.ivCard = ivCard;
    this.ivIcon = ivIcon;
    this.ivLocation = ivLocation;
    this.ivQrCode = ivQrCode;
    this.ivSign = ivSign;
    this.llPyq = llPyq;
    this.llWechat = llWechat;
    this.tvCity = tvCity;
    this.tvDate = tvDate;
    this.tvNo = tvNo;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflated root has no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static PopShareLightCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareLightCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the result is the layout root that bind expects.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.pop_share_light_city, parent, false);
    // A true flag with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout inflated from pop_share_light_city, since it is cast when
   * the binding is built.
   */
  @NonNull
  public static PopShareLightCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A missing view breaks out with id set to that view's id. Completing every lookup returns
    // from inside the block, so the code after it runs only on failure. For example, if tv_city
    // and tv_title were both absent, tv_city would be reported because it is checked first.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      // The id is iv_qr_code with an underscore before code, unlike iv_qrcode in the other share
      // layouts. Renaming it in the layout requires the same change here.
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.ll_pyq;
      LinearLayout llPyq = ViewBindings.findChildViewById(rootView, id);
      if (llPyq == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopShareLightCityBinding((ConstraintLayout) rootView, clBottom, clCard, ivCard,
          ivIcon, ivLocation, ivQrCode, ivSign, llPyq, llWechat, tvCity, tvDate, tvNo, tvShare,
          tvTitle);
    }
    // Resolves the failing id to its full resource name, such as package:id/tv_title, so the
    // message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here prevents a binding with null fields from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
