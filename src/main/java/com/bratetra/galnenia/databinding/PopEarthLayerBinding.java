/*
 * Binds the pop_earth_layer layout, whose ConstraintLayout root holds four CustomToolsItemView
 * entries, an inner ConstraintLayout, a LinearLayout and two text views. The inflate overloads
 * build the tree from that layout and pass it to bind. bind resolves every required child by id in
 * a fixed order and, only if all eight are present, stores them in public final fields through the
 * private constructor. A missing child ends binding with an exception naming the first absent id,
 * so callers never receive a partly filled binding.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.CustomToolsItemView;

public final class PopEarthLayerBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolsItemView ctivAmap;

  @NonNull
  public final CustomToolsItemView ctivSatellite;

  @NonNull
  public final CustomToolsItemView ctivStandard;

  @NonNull
  public final CustomToolsItemView ctivTianditu;

  /**
   * Typed ConstraintLayout. bind assigns the generic lookup result to that type, so a view of
   * another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llLayers;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private PopEarthLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolsItemView ctivAmap, @NonNull CustomToolsItemView ctivSatellite,
      @NonNull CustomToolsItemView ctivStandard, @NonNull CustomToolsItemView ctivTianditu,
      @NonNull ConstraintLayout llLayers, @NonNull LinearLayout llStart,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctivAmap = ctivAmap;
    this.ctivSatellite = ctivSatellite;
    this.ctivStandard = ctivStandard;
    this.ctivTianditu = ctivTianditu;
    this.llLayers = llLayers;
    this.llStart = llStart;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEarthLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds getRoot() to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEarthLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root. parent, if
    // given, only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.pop_earth_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEarthLayerBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; it is reported if that view is missing.
    int id;
    // Lookups run in the order of the fields, and the first null jumps past the constructor to the
    // error path with id still naming that view. Example: if ctiv_amap and ctiv_satellite exist
    // but ctiv_standard does not, the message names ctiv_standard and no later id is checked.
    missingId: {
      id = R.id.ctiv_amap;
      CustomToolsItemView ctivAmap = ViewBindings.findChildViewById(rootView, id);
      if (ctivAmap == null) {
        break missingId;
      }

      id = R.id.ctiv_satellite;
      CustomToolsItemView ctivSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ctivSatellite == null) {
        break missingId;
      }

      id = R.id.ctiv_standard;
      CustomToolsItemView ctivStandard = ViewBindings.findChildViewById(rootView, id);
      if (ctivStandard == null) {
        break missingId;
      }

      id = R.id.ctiv_tianditu;
      CustomToolsItemView ctivTianditu = ViewBindings.findChildViewById(rootView, id);
      if (ctivTianditu == null) {
        break missingId;
      }

      id = R.id.ll_layers;
      ConstraintLayout llLayers = ViewBindings.findChildViewById(rootView, id);
      if (llLayers == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children were found. rootView itself is cast to ConstraintLayout, so binding a
      // tree whose root is another class fails here.
      return new PopEarthLayerBinding((ConstraintLayout) rootView, ctivAmap, ctivSatellite,
          ctivStandard, ctivTianditu, llLayers, llStart, tvCancel, tvTitle);
    }
    // The id is turned into its resource name so the exception message is readable instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
