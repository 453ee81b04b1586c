/*
 * Gives typed access to eleven views of activity_poi_gaode_image_text_detail, including a pager,
 * several text labels and a nested binding for an included bottom layout. The concrete subclass
 * builds that nested binding from the included root and passes it, together with the plain views,
 * to the protected constructor. Inflating or binding through the static methods returns the
 * subclass that ViewDataBinding chooses for this layout id.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

/** Binding of activity_poi_gaode_image_text_detail (the data binding compiler's form; the class was missing). */
public abstract class ActivityPoiGaodeImageTextDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivShare;

  /**
   * Holds a binding rather than a view, so the included layout's views are reached through this
   * object's own fields.
   */
  @NonNull
  public final LayoutImageTextGaodeDetailBottomBinding layoutDetailBottom;

  @NonNull
  public final android.widget.LinearLayout llLeft;

  @NonNull
  public final android.widget.LinearLayout llPic;

  @NonNull
  public final android.widget.LinearLayout llTitleBar;

  @NonNull
  public final android.widget.TextView tvBrew;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPercent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Shows no pages until the caller sets an adapter; tvPercent is not tied to it here.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2;

  /**
   * Argument order must follow the parameter order exactly. Five TextViews and three LinearLayouts
   * share types, so a swap would compile but bind the wrong views.
   */
  protected ActivityPoiGaodeImageTextDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivShare,
      LayoutImageTextGaodeDetailBottomBinding layoutDetailBottom,
      android.widget.LinearLayout llLeft,
      android.widget.LinearLayout llPic,
      android.widget.LinearLayout llTitleBar,
      android.widget.TextView tvBrew,
      android.widget.TextView tvName,
      android.widget.TextView tvPercent,
      android.widget.TextView tvTime,
      android.widget.TextView tvType,
      androidx.viewpager2.widget.ViewPager2 vp2) {
    // _localFieldCount is the number of observable fields ViewDataBinding should track, supplied
    // by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShare = ivShare;
    this.layoutDetailBottom = layoutDetailBottom;
    this.llLeft = llLeft;
    this.llPic = llPic;
    this.llTitleBar = llTitleBar;
    this.tvBrew = tvBrew;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vp2 = vp2;
  }

  /**
   * The parent only supplies layout parameters unless attachToRoot is true; then the inflated view
   * is also added to it.
   */
  @NonNull
  public static ActivityPoiGaodeImageTextDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPoiGaodeImageTextDetailBinding>inflateInternal(inflater, R.layout.activity_poi_gaode_image_text_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the root where it belongs.
   */
  @NonNull
  public static ActivityPoiGaodeImageTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPoiGaodeImageTextDetailBinding>inflateInternal(inflater, R.layout.activity_poi_gaode_image_text_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated activity_poi_gaode_image_text_detail layout.
   */
  public static ActivityPoiGaodeImageTextDetailBinding bind(@NonNull View view) {
    return (ActivityPoiGaodeImageTextDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_poi_gaode_image_text_detail);
  }
}
