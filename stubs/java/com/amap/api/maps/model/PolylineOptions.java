// Stand-in for the AMap map SDK's PolylineOptions: keeps points and style the app sets.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolylineOptions {
    public enum LineCapType { LineCapButt, LineCapSquare, LineCapArrow, LineCapRound }

    final List<LatLng> points = new ArrayList<>();
    int color = 0xFF000000;
    float width = 10f;
    boolean dottedLine;
    int dottedLineType;
    boolean useGradient;
    List<Integer> colorValues;
    LineCapType lineCapType = LineCapType.LineCapRound;

    public PolylineOptions add(LatLng point) { points.add(point); return this; }
    public PolylineOptions add(LatLng... pts) { Collections.addAll(points, pts); return this; }

    public PolylineOptions addAll(Iterable<LatLng> pts) {
        for (LatLng p : pts) points.add(p);
        return this;
    }

    public PolylineOptions color(int color) { this.color = color; return this; }
    public PolylineOptions width(float width) { this.width = width; return this; }
    public PolylineOptions setDottedLine(boolean dotted) { this.dottedLine = dotted; return this; }
    public PolylineOptions setDottedLineType(int type) { this.dottedLineType = type; return this; }
    public PolylineOptions useGradient(boolean use) { this.useGradient = use; return this; }
    public PolylineOptions colorValues(List<Integer> colors) { this.colorValues = colors; return this; }
    /**
     * Stored only: the stub's MapView never reads the cap type, so line ends look the same
     * whatever is set here.
     */
    public PolylineOptions lineCapType(LineCapType type) { this.lineCapType = type; return this; }

    public List<LatLng> getPoints() { return points; }
    public int getColor() { return color; }
    public float getWidth() { return width; }
    public boolean isDottedLine() { return dottedLine; }
}
