// Stand-in for ArcGIS Runtime's Polyline (one part).
package com.esri.arcgisruntime.geometry;

public class Polyline extends Multipart {
    public Polyline(PointCollection points) {
        super(points, null);
    }

    public Polyline(Iterable<Point> points) {
        super(points, null);
    }

    public Polyline(Iterable<Point> points, SpatialReference sr) {
        super(points, sr);
    }
}
