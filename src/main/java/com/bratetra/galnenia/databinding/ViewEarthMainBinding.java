/*
 * Binds the views of the view_earth_main layout into typed public fields so callers can reach them
 * without their own ID lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds each required child by ID and hands them all to the private constructor. A
 * lookup that returns null stops binding and raises an exception naming the missing ID, so a
 * binding object exists only when every listed view was found. The root must be a
 * ConstraintLayout, and it also serves as clToolView.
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

import com.ogaclejapan.arclayout.ArcLayout;
import com.bratetra.arcgisearth.arcgis.widget.Compass;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.CustomEarthSceneView;
import com.bratetra.galnenia.view.CustomImageAboveTextBottomView;

public final class ViewEarthMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); bind stores the same object in clToolView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcLayout alToolMenu;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomEarthSceneView cesvExplore;

  @NonNull
  public final CustomEarthSceneView cesvGalnenia;

  @NonNull
  public final CustomEarthSceneView cesvSpaceflight;

  @NonNull
  public final CustomImageAboveTextBottomView ciatbvArea;

  @NonNull
  public final CustomImageAboveTextBottomView ciatbvDistance;

  @NonNull
  public final CustomImageAboveTextBottomView ciatbvDynamics;

  @NonNull
  public final CustomImageAboveTextBottomView ciatbvHeight;

  @NonNull
  public final CustomImageAboveTextBottomView ciatbvPin;

  @NonNull
  public final ConstraintLayout clSearch;

  /**
   * Not looked up by ID: bind assigns the root layout itself here, so clToolView and getRoot() are
   * one instance and changes to either affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout clToolView;

  @NonNull
  public final Compass compass;

  @NonNull
  public final ImageView iv3d;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ImageView ivToolMenu;

  @NonNull
  public final ImageView ivToolMenuClose;

  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Private so that bind is the only way to build an instance, which is how every field is
   * guaranteed to hold a found view rather than null.
   */
  private ViewEarthMainBinding(@NonNull ConstraintLayout rootView, @NonNull ArcLayout alToolMenu,
      @NonNull ImageView btnBack, @NonNull CustomEarthSceneView cesvExplore,
      @NonNull CustomEarthSceneView cesvGalnenia, @NonNull CustomEarthSceneView cesvSpaceflight,
      @NonNull CustomImageAboveTextBottomView ciatbvArea,
      @NonNull CustomImageAboveTextBottomView ciatbvDistance,
      @NonNull CustomImageAboveTextBottomView ciatbvDynamics,
      @NonNull CustomImageAboveTextBottomView ciatbvHeight,
      @NonNull CustomImageAboveTextBottomView ciatbvPin, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clToolView, @NonNull Compass compass, @NonNull ImageView iv3d,
      @NonNull ImageView ivGif, @NonNull ImageView ivLayer, @NonNull ImageView ivLocation,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTip, @NonNull ImageView ivToolMenu,
      @NonNull ImageView ivToolMenuClose, @NonNull ImageView ivTools, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llTop, @NonNull LinearLayout llWeather,
      @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.alToolMenu = alToolMenu;
    this.btnBack = btnBack;
    this.cesvExplore = cesvExplore;
    this.cesvGalnenia = cesvGalnenia;
    this.cesvSpaceflight = cesvSpaceflight;
    this.ciatbvArea = ciatbvArea;
    this.ciatbvDistance = ciatbvDistance;
    this.ciatbvDynamics = ciatbvDynamics;
    this.ciatbvHeight = ciatbvHeight;
    this.ciatbvPin = ciatbvPin;
    this.clSearch = clSearch;
    this.clToolView = clToolView;
    this.compass = compass;
    this.iv3d = iv3d;
    this.ivGif = ivGif;
    this.ivLayer = ivLayer;
    this.ivLocation = ivLocation;
    this.ivSearch = ivSearch;
    this.ivTip = ivTip;
    this.ivToolMenu = ivToolMenu;
    this.ivToolMenuClose = ivToolMenuClose;
    this.ivTools = ivTools;
    this.ivWeather = ivWeather;
    this.llMiddle = llMiddle;
    this.llTop = llTop;
    this.llWeather = llWeather;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so detaching or re-adding it moves the
    // whole bound view tree with it.
    return rootView;
  }

  @NonNull
  public static ViewEarthMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarthMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params.
    // inflate(..., true) would return the parent instead of the new root, so attaching is left to
    // addView and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.view_earth_main, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarthMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A labeled block acts as a single exit for failures: every null check breaks out to the throw
    // below, and only a run through all lookups reaches the return. Lookups stop at the first gap,
    // so if both iv_gif and iv_tip were absent, id would still hold R.id.iv_gif when the exception
    // is built.
    missingId: {
      id = R.id.al_tool_menu;
      // The view type comes from the variable's declared type; if the layout holds a different
      // kind of view under this ID, the assignment fails with a ClassCastException rather than
      // returning null.
      ArcLayout alToolMenu = ViewBindings.findChildViewById(rootView, id);
      if (alToolMenu == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cesv_explore;
      CustomEarthSceneView cesvExplore = ViewBindings.findChildViewById(rootView, id);
      if (cesvExplore == null) {
        break missingId;
      }

      id = R.id.cesv_galnenia;
      CustomEarthSceneView cesvGalnenia = ViewBindings.findChildViewById(rootView, id);
      if (cesvGalnenia == null) {
        break missingId;
      }

      id = R.id.cesv_spaceflight;
      CustomEarthSceneView cesvSpaceflight = ViewBindings.findChildViewById(rootView, id);
      if (cesvSpaceflight == null) {
        break missingId;
      }

      id = R.id.ciatbv_area;
      CustomImageAboveTextBottomView ciatbvArea = ViewBindings.findChildViewById(rootView, id);
      if (ciatbvArea == null) {
        break missingId;
      }

      id = R.id.ciatbv_distance;
      CustomImageAboveTextBottomView ciatbvDistance = ViewBindings.findChildViewById(rootView, id);
      if (ciatbvDistance == null) {
        break missingId;
      }

      id = R.id.ciatbv_dynamics;
      CustomImageAboveTextBottomView ciatbvDynamics = ViewBindings.findChildViewById(rootView, id);
      if (ciatbvDynamics == null) {
        break missingId;
      }

      id = R.id.ciatbv_height;
      CustomImageAboveTextBottomView ciatbvHeight = ViewBindings.findChildViewById(rootView, id);
      if (ciatbvHeight == null) {
        break missingId;
      }

      id = R.id.ciatbv_pin;
      CustomImageAboveTextBottomView ciatbvPin = ViewBindings.findChildViewById(rootView, id);
      if (ciatbvPin == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      // There is no ID lookup and no id update here, so this step can never trigger the
      // missing-view exception. It casts the root itself, which fails with ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout clToolView = (ConstraintLayout) rootView;

      id = R.id.compass;
      Compass compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.iv_3d;
      ImageView iv3d = ViewBindings.findChildViewById(rootView, id);
      if (iv3d == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_layer;
      ImageView ivLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_tool_menu;
      ImageView ivToolMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivToolMenu == null) {
        break missingId;
      }

      id = R.id.iv_tool_menu_close;
      ImageView ivToolMenuClose = ViewBindings.findChildViewById(rootView, id);
      if (ivToolMenuClose == null) {
        break missingId;
      }

      id = R.id.iv_tools;
      ImageView ivTools = ViewBindings.findChildViewById(rootView, id);
      if (ivTools == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_weather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout and passed both as the root and, through clToolView,
      // as a bound view. Argument order must match the constructor's parameter list, because many
      // neighbours share a type and a swap would still compile.
      return new ViewEarthMainBinding((ConstraintLayout) rootView, alToolMenu, btnBack, cesvExplore,
          cesvGalnenia, cesvSpaceflight, ciatbvArea, ciatbvDistance, ciatbvDynamics, ciatbvHeight,
          ciatbvPin, clSearch, clToolView, compass, iv3d, ivGif, ivLayer, ivLocation, ivSearch,
          ivTip, ivToolMenu, ivToolMenuClose, ivTools, ivWeather, llMiddle, llTop, llWeather,
          tvTemperature);
    }
    // Turns the last recorded int ID into its full resource name, in the form package:id/entry,
    // e.g. ending in id/compass when the compass lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks that a required view was null; it carries the resource name so
    // the broken layout ID is visible in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
