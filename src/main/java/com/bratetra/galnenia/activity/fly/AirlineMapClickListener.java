/*
 * Forwards each point tapped on the map, as an ArcGIS Point, to selectPoint on the
 * ArcgisSelectAirlineActivity given at construction, keeping no state between taps.
 */
package com.bratetra.galnenia.activity.fly;

import com.esri.arcgisruntime.geometry.Point;

import org.jetbrains.annotations.NotNull;

import app.map.gesture.PointListener;

/**
 * 类说明：选择航线回调
 */

public final class AirlineMapClickListener implements PointListener {
    public final ArcgisSelectAirlineActivity activity;

    public AirlineMapClickListener(ArcgisSelectAirlineActivity activity) {
        this.activity = activity;
    }

    /**
     * Every tap is forwarded with no extra data.
     */
    @Override
    public void onPointSelected( @NotNull Point point) {
        activity.selectPoint(point);
    }
}
