package com.amap.api.maps;

import java.util.ArrayList;
import java.util.List;

/** Test access to the markers the map stand-in keeps (what a user sees on the map). */
public final class MapMarkers {
    private MapMarkers() {
    }

    public static List<com.amap.api.maps.model.Marker> of(AMap map) {
        return new ArrayList<>(map.markers);
    }
}
