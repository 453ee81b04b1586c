// Stand-in for ArcGIS Runtime's Envelope (an axis-aligned extent).
package com.esri.arcgisruntime.geometry;

public final class Envelope extends Geometry {
    private final double xMin, yMin, xMax, yMax;

    public Envelope(double x1, double y1, double x2, double y2, SpatialReference sr) {
        super(sr);
        xMin = Math.min(x1, x2);
        xMax = Math.max(x1, x2);
        yMin = Math.min(y1, y2);
        yMax = Math.max(y1, y2);
    }

    public Envelope(Point min, Point max) {
        this(min.getX(), min.getY(), max.getX(), max.getY(),
                min.getSpatialReference() != null ? min.getSpatialReference() : max.getSpatialReference());
    }

    public Envelope(Point center, double width, double height) {
        this(center.getX() - width / 2, center.getY() - height / 2, center.getX() + width / 2,
                center.getY() + height / 2, center.getSpatialReference());
    }

    public double getXMin() { return xMin; }
    public double getYMin() { return yMin; }
    public double getXMax() { return xMax; }
    public double getYMax() { return yMax; }
    public double getWidth() { return xMax - xMin; }
    public double getHeight() { return yMax - yMin; }

    public Point getCenter() {
        return new Point((xMin + xMax) / 2, (yMin + yMax) / 2, spatialReference);
    }

    @Override
    public Envelope getExtent() { return this; }

    @Override
    public boolean isEmpty() { return Double.isNaN(xMin) || Double.isNaN(yMin); }

    @Override
    public String toString() {
        return "Envelope[" + xMin + ", " + yMin + ", " + xMax + ", " + yMax + "] " + spatialReference;
    }
}
