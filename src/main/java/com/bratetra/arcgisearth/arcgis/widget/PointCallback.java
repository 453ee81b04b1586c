package com.bratetra.arcgisearth.arcgis.widget;

import com.esri.arcgisruntime.geometry.Point;

import app.geo.EarthController;

import org.jetbrains.annotations.NotNull;

/**
 * No-op listener for zoomTo calls whose result the caller ignores.
 */
public final class PointCallback implements EarthController.MoveListener {
    @Override
    public void onResult(boolean finish, @NotNull Point point) {
        // Nothing to do once the zoom has been applied.
    }
}
