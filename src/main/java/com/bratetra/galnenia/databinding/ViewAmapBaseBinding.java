/*
 * Binds the view_amap_base layout, which combines an AMap MapView with an AMapScaleView, an
 * AMapPathToolView and a text view under one ConstraintLayout root. inflate produces the tree and
 * hands it to bind. bind resolves the four children by id in order, and either returns a holder
 * whose fields are all set or throws naming the first missing one. The binding only holds
 * references and makes no calls on the map.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.map.AMapScaleView;
import com.bratetra.galnenia.view.AMapPathToolView;

public final class ViewAmapBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AMapScaleView scaleView;

  @NonNull
  public final TextView tvShentuhao;

  @NonNull
  public final AMapPathToolView vTool;

  private ViewAmapBaseBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapView,
      @NonNull AMapScaleView scaleView, @NonNull TextView tvShentuhao,
      @NonNull AMapPathToolView vTool) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.scaleView = scaleView;
    this.tvShentuhao = tvShentuhao;
    this.vTool = vTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmapBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmapBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and attached by hand below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_amap_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmapBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.scale_view;
      AMapScaleView scaleView = ViewBindings.findChildViewById(rootView, id);
      if (scaleView == null) {
        break missingId;
      }

      id = R.id.tv_shentuhao;
      TextView tvShentuhao = ViewBindings.findChildViewById(rootView, id);
      if (tvShentuhao == null) {
        break missingId;
      }

      id = R.id.v_tool;
      // findChildViewById returns a generic type, so if v_tool names a view that is not an
      // AMapPathToolView, this assignment fails with ClassCastException rather than the
      // missing-view error.
      AMapPathToolView vTool = ViewBindings.findChildViewById(rootView, id);
      if (vTool == null) {
        break missingId;
      }

      return new ViewAmapBaseBinding((ConstraintLayout) rootView, mapView, scaleView, tvShentuhao,
          vTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
