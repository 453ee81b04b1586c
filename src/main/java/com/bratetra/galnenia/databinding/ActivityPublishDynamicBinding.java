/*
 * Holds the views of the activity_publish_dynamic layout as typed final fields: three round
 * buttons, a title input and a description input, a map image inside its container, place and back
 * icons, a divider, two layouts, a list and four text views. Instances come from the inflate
 * overloads, which create the views, or the bind overloads, which wrap an existing tree. Each path
 * ends in ViewDataBinding with this layout's resource id, and forms without a component argument
 * supply DataBindingUtil's default component. Fields are assigned only once, in the constructor,
 * so a subclass must hand over all sixteen views when it is built.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.LimitEditText;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

public abstract class ActivityPublishDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btAddress;

  @NonNull
  public final RoundButton btName;

  @NonNull
  public final RoundButton btPublish;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final LimitEditText etDescription;

  @NonNull
  public final LimitEditText etTitle;

  @NonNull
  public final ShapeableImageView imMap;

  @NonNull
  public final ImageView imPlace;

  @NonNull
  public final ImageView imRightBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDynamicHint;

  @NonNull
  public final TextView tvPlace;

  /**
   * The sixteen views are stored in the order the parameters are declared. Swapping two of the
   * same type, such as the three RoundButtons or the two LimitEditTexts, would still compile but
   * would point each field at the wrong view.
   */
  public ActivityPublishDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btAddress, RoundButton btName, RoundButton btPublish, ConstraintLayout clMap,
      LimitEditText etDescription, LimitEditText etTitle, ShapeableImageView imMap,
      ImageView imPlace, ImageView imRightBack, View line, LinearLayout ll,
      RelativeLayout llTab, RecyclerView recyclerview, TextView tvCancel, TextView tvDynamicHint,
      TextView tvPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddress = btAddress;
    this.btName = btName;
    this.btPublish = btPublish;
    this.clMap = clMap;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.imMap = imMap;
    this.imPlace = imPlace;
    this.imRightBack = imRightBack;
    this.line = line;
    this.ll = ll;
    this.llTab = llTab;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvDynamicHint = tvDynamicHint;
    this.tvPlace = tvPlace;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments, the call resolves to the (inflater, component) overload, so the views
    // are created with no parent and are not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag pass through unchanged. The parent supplies layout
    // parameters, and attachToRoot true also adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. The overloads without a component reach it with the default component, so
    // few callers need to pass one.
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityPublishDynamicBinding>inflateInternal(inflater, R.layout.activity_publish_dynamic, null, false, component);
  }

  public static ActivityPublishDynamicBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_publish_dynamic rather than creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this class for this layout id.
    return (ActivityPublishDynamicBinding)bind(component, view, R.layout.activity_publish_dynamic);
  }
}
