/*
 * Holds typed references to the views of the pop_earth_tools layout: nine CustomToolsItemView
 * entries, three inner ConstraintLayouts, two LinearLayouts and four text views under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which checks all eighteen ids in
 * turn and builds the object only when every one resolves. A tree inflated elsewhere goes straight
 * through bind. The fields are public final, so a binding stays tied to the views it was created
 * with.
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

public final class PopEarthToolsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same view object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine item views share one type, so they differ only in the id bind looks them up by, and
   * nothing in bind tells them apart beyond that id.
   */
  @NonNull
  public final CustomToolsItemView ctivAmap;

  @NonNull
  public final CustomToolsItemView ctivArea;

  @NonNull
  public final CustomToolsItemView ctivDistance;

  @NonNull
  public final CustomToolsItemView ctivHeight;

  @NonNull
  public final CustomToolsItemView ctivSatellite;

  @NonNull
  public final CustomToolsItemView ctivStandard;

  @NonNull
  public final CustomToolsItemView ctivTerrain3d;

  @NonNull
  public final CustomToolsItemView ctivTerrainRgb;

  @NonNull
  public final CustomToolsItemView ctivTianditu;

  /**
   * llLayers, llTerrain and llTools are typed ConstraintLayout. bind assigns the lookup result to
   * that type, so the layout must use that class or a subclass for these ids.
   */
  @NonNull
  public final ConstraintLayout llLayers;

  @NonNull
  public final LinearLayout llPublishDynamic;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final ConstraintLayout llTerrain;

  @NonNull
  public final ConstraintLayout llTools;

  @NonNull
  public final TextView tvLayer;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvTerrainMain;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup succeeded. Parameters arrive in
   * field order, matching the argument list at the end of bind.
   */
  private PopEarthToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolsItemView ctivAmap, @NonNull CustomToolsItemView ctivArea,
      @NonNull CustomToolsItemView ctivDistance, @NonNull CustomToolsItemView ctivHeight,
      @NonNull CustomToolsItemView ctivSatellite, @NonNull CustomToolsItemView ctivStandard,
      @NonNull CustomToolsItemView ctivTerrain3d, @NonNull CustomToolsItemView ctivTerrainRgb,
      @NonNull CustomToolsItemView ctivTianditu, @NonNull ConstraintLayout llLayers,
      @NonNull LinearLayout llPublishDynamic, @NonNull LinearLayout llStart,
      @NonNull ConstraintLayout llTerrain, @NonNull ConstraintLayout llTools,
      @NonNull TextView tvLayer, @NonNull TextView tvMeasure, @NonNull TextView tvTerrainMain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctivAmap = ctivAmap;
    this.ctivArea = ctivArea;
    this.ctivDistance = ctivDistance;
    this.ctivHeight = ctivHeight;
    this.ctivSatellite = ctivSatellite;
    this.ctivStandard = ctivStandard;
    this.ctivTerrain3d = ctivTerrain3d;
    this.ctivTerrainRgb = ctivTerrainRgb;
    this.ctivTianditu = ctivTianditu;
    this.llLayers = llLayers;
    this.llPublishDynamic = llPublishDynamic;
    this.llStart = llStart;
    this.llTerrain = llTerrain;
    this.llTools = llTools;
    this.tvLayer = tvLayer;
    this.tvMeasure = tvMeasure;
    this.tvTerrainMain = tvTerrainMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEarthToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEarthToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_earth_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEarthToolsBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; it is reported if that view is missing.
    int id;
    // Eighteen lookups, each followed by a null check that breaks out of this block. Because id is
    // overwritten before each lookup, the break leaves it holding the id that failed. For example,
    // with every view present except tv_layer, the first fourteen lookups succeed and the message
    // reports tv_layer.
    missingId: {
      id = R.id.ctiv_amap;
      CustomToolsItemView ctivAmap = ViewBindings.findChildViewById(rootView, id);
      if (ctivAmap == null) {
        break missingId;
      }

      id = R.id.ctiv_area;
      CustomToolsItemView ctivArea = ViewBindings.findChildViewById(rootView, id);
      if (ctivArea == null) {
        break missingId;
      }

      id = R.id.ctiv_distance;
      CustomToolsItemView ctivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ctivDistance == null) {
        break missingId;
      }

      id = R.id.ctiv_height;
      CustomToolsItemView ctivHeight = ViewBindings.findChildViewById(rootView, id);
      if (ctivHeight == null) {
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

      id = R.id.ctiv_terrain_3d;
      CustomToolsItemView ctivTerrain3d = ViewBindings.findChildViewById(rootView, id);
      if (ctivTerrain3d == null) {
        break missingId;
      }

      id = R.id.ctiv_terrain_rgb;
      CustomToolsItemView ctivTerrainRgb = ViewBindings.findChildViewById(rootView, id);
      if (ctivTerrainRgb == null) {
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

      id = R.id.ll_publish_dynamic;
      LinearLayout llPublishDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llPublishDynamic == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_terrain;
      ConstraintLayout llTerrain = ViewBindings.findChildViewById(rootView, id);
      if (llTerrain == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      ConstraintLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.tv_layer;
      TextView tvLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvLayer == null) {
        break missingId;
      }

      id = R.id.tv_measure;
      TextView tvMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasure == null) {
        break missingId;
      }

      id = R.id.tv_terrain_main;
      TextView tvTerrainMain = ViewBindings.findChildViewById(rootView, id);
      if (tvTerrainMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen views were found. Because of the root cast, a tree whose
      // root is not a ConstraintLayout fails with ClassCastException rather than the missing-view
      // error.
      return new PopEarthToolsBinding((ConstraintLayout) rootView, ctivAmap, ctivArea, ctivDistance,
          ctivHeight, ctivSatellite, ctivStandard, ctivTerrain3d, ctivTerrainRgb, ctivTianditu,
          llLayers, llPublishDynamic, llStart, llTerrain, llTools, tvLayer, tvMeasure,
          tvTerrainMain, tvTitle);
    }
    // Only the first missing id is reported and later ids are never looked up, so correcting one
    // id may expose the next missing one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
