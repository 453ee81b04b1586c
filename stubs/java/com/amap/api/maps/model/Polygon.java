// Stand-in for the AMap map SDK's Polygon (the app only keeps and removes them).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final Marker.Overlays owner;
    private final List<LatLng> points;
    private boolean removed;

    public Polygon(Marker.Overlays owner, List<LatLng> points) {
        this.owner = owner;
        this.points = new ArrayList<>(points);
    }

    public List<LatLng> getPoints() { return points; }
    public boolean isRemoved() { return removed; }

    public void remove() {
        if (removed) return;
        removed = true;
        if (owner != null) owner.onOverlayRemoved(this);
    }
}
