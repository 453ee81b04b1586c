// Stand-in for ArcGIS Runtime's Point.
package com.esri.arcgisruntime.geometry;

public class Point extends Geometry {
    private final double x, y, z;
    private final boolean hasZ;

    public Point(double x, double y) {
        this(x, y, Double.NaN, null, false);
    }

    public Point(double x, double y, SpatialReference sr) {
        this(x, y, Double.NaN, sr, false);
    }

    public Point(double x, double y, double z) {
        this(x, y, z, null, true);
    }

    public Point(double x, double y, double z, SpatialReference sr) {
        this(x, y, z, sr, true);
    }

    private Point(double x, double y, double z, SpatialReference sr, boolean hasZ) {
        super(sr);
        this.x = x;
        this.y = y;
        this.z = hasZ ? z : Double.NaN;
        this.hasZ = hasZ;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public boolean hasZ() { return hasZ; }

    @Override
    public Envelope getExtent() {
        return new Envelope(x, y, x, y, spatialReference);
    }

    @Override
    public boolean isEmpty() { return Double.isNaN(x) || Double.isNaN(y); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Point)) return false;
        Point p = (Point) o;
        return Double.compare(x, p.x) == 0 && Double.compare(y, p.y) == 0 && Double.compare(z, p.z) == 0
                && java.util.Objects.equals(spatialReference, p.spatialReference);
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(x, y, z); }

    @Override
    public String toString() {
        return "Point: [" + x + ", " + y + (hasZ ? ", " + z : "") + "] " + spatialReference;
    }
}
