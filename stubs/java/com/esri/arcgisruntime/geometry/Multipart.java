// Stand-in helper for ArcGIS Runtime's multipart geometries (the base of Polyline and Polygon).
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Multipart extends Geometry {
    final List<Point> points;

    Multipart(Iterable<Point> pts, SpatialReference sr) {
        super(sr != null ? sr : (pts instanceof PointCollection ? ((PointCollection) pts).getSpatialReference() : null));
        List<Point> list = new ArrayList<>();
        for (Point p : pts) list.add(p);
        points = Collections.unmodifiableList(list);
    }

    /** The vertices in order. */
    public List<Point> getPoints() { return points; }

    @Override
    public Envelope getExtent() {
        double x1 = Double.NaN, y1 = Double.NaN, x2 = Double.NaN, y2 = Double.NaN;
        for (Point p : points) {
            x1 = Double.isNaN(x1) ? p.getX() : Math.min(x1, p.getX());
            y1 = Double.isNaN(y1) ? p.getY() : Math.min(y1, p.getY());
            x2 = Double.isNaN(x2) ? p.getX() : Math.max(x2, p.getX());
            y2 = Double.isNaN(y2) ? p.getY() : Math.max(y2, p.getY());
        }
        return new Envelope(x1, y1, x2, y2, spatialReference);
    }

    @Override
    public boolean isEmpty() { return points.isEmpty(); }
}
