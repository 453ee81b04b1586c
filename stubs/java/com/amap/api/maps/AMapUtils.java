// Stand-in for the AMap map SDK's AMapUtils: great-circle (haversine) distance in metres.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class AMapUtils {
    private static final double EARTH_RADIUS = 6371000.0;

    private AMapUtils() {
    }

    public static float calculateLineDistance(LatLng start, LatLng end) {
        if (start == null || end == null) return 0f;
        double p1 = Math.toRadians(start.latitude), p2 = Math.toRadians(end.latitude);
        double dp = p2 - p1, dl = Math.toRadians(end.longitude - start.longitude);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h))));
    }
}
