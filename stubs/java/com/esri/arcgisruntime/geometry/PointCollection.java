// Stand-in for ArcGIS Runtime's PointCollection: a list of points in one spatial reference.
package com.esri.arcgisruntime.geometry;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class PointCollection extends AbstractList<Point> {
    private final List<Point> points = new ArrayList<>();
    private final SpatialReference spatialReference;

    public PointCollection(SpatialReference sr) {
        spatialReference = sr;
    }

    public PointCollection(Iterable<Point> points) {
        this(points, null);
    }

    public PointCollection(Iterable<Point> points, SpatialReference sr) {
        SpatialReference ref = sr;
        for (Point p : points) {
            this.points.add(p);
            if (ref == null) ref = p.getSpatialReference();
        }
        spatialReference = ref;
    }

    public SpatialReference getSpatialReference() { return spatialReference; }

    public boolean add(double x, double y) {
        return points.add(new Point(x, y, spatialReference));
    }

    public boolean add(double x, double y, double z) {
        return points.add(new Point(x, y, z, spatialReference));
    }

    @Override
    public Point get(int index) { return points.get(index); }

    @Override
    public Point set(int index, Point p) { return points.set(index, p); }

    @Override
    public void add(int index, Point p) { points.add(index, p); }

    @Override
    public Point remove(int index) { return points.remove(index); }

    @Override
    public int size() { return points.size(); }
}
