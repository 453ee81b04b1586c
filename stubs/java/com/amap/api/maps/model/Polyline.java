// Stand-in for the AMap map SDK's Polyline: a line kept by the stand-in AMap; remove/update change the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no setPoints or setDottedLine here, unlike AMap's Polyline, so the points and dash
 * style stay as they were added.
 */
public final class Polyline {
    private final Marker.Overlays owner;
    private final PolylineOptions options;
    private List<LatLng> points;
    private int color;
    private float width;
    private final boolean dottedLine;
    private final List<Integer> colorValues;
    private boolean visible;
    private boolean removed;

    public Polyline(Marker.Overlays owner, PolylineOptions options) {
        this.owner = owner;
        this.options = options;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        this.width = options.width;
        this.dottedLine = options.dottedLine;
        this.colorValues = options.useGradient ? options.colorValues : null;
        this.visible = true;
    }

    /** The options the line was added with. */
    public PolylineOptions getOptions() { return options; }

    public List<LatLng> getPoints() { return points; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; owner.onOverlayChanged(); }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; owner.onOverlayChanged(); }
    public boolean isDottedLine() { return dottedLine; }
    public List<Integer> getColorValues() { return colorValues; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; owner.onOverlayChanged(); }
    public boolean isRemoved() { return removed; }

    public void remove() {
        if (removed) return;
        removed = true;
        owner.onOverlayRemoved(this);
    }
}
