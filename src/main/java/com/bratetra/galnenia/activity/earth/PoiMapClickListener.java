package com.bratetra.galnenia.activity.earth;

import com.esri.arcgisruntime.geometry.Point;

import org.jetbrains.annotations.NotNull;

import app.map.gesture.PointListener;

/**
 * 类说明：选择兴趣点 选点监听
 */

public final class PoiMapClickListener implements PointListener {
    /**
     * The activity is held by a strong, final reference for as long as this listener is
     * registered.
     */
    public final ArcgisSelectPoiActivity activity;

    public PoiMapClickListener(ArcgisSelectPoiActivity activity) {
        this.activity = activity;
    }

    /**
     * Every tap is forwarded with no name or address, so the activity names the place by reverse
     * geocoding.
     */
    @Override
    public void onPointSelected( @NotNull Point point) {

        activity.selectPoint(point, null, null);
    }
}
