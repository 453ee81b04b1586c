// Stand-in for ArcGIS Runtime's Polygon (one ring).
package com.esri.arcgisruntime.geometry;

public class Polygon extends Multipart {
    public Polygon(PointCollection points) {
        super(points, null);
    }

    public Polygon(Iterable<Point> points) {
        super(points, null);
    }

    public Polygon(Iterable<Point> points, SpatialReference sr) {
        super(points, sr);
    }
}
