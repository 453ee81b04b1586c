// Stand-in for ArcGIS Runtime's Viewpoint (a target geometry with a scale and rotation).
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;

public final class Viewpoint {
    public enum Type { CENTER_AND_SCALE, BOUNDING_GEOMETRY }

    private final Geometry targetGeometry;
    private final double targetScale;
    private final double rotation;

    public Viewpoint(Geometry targetExtent) {
        this(targetExtent, Double.NaN, 0);
    }

    public Viewpoint(Point center, double scale) {
        this(center, scale, 0);
    }

    public Viewpoint(Point center, double scale, double rotation) {
        this((Geometry) center, scale, rotation);
    }

    public Viewpoint(double latitude, double longitude, double scale) {
        this(new Point(longitude, latitude, SpatialReferences.getWgs84()), scale, 0);
    }

    private Viewpoint(Geometry target, double scale, double rotation) {
        this.targetGeometry = target;
        this.targetScale = scale;
        this.rotation = rotation;
    }

    public Geometry getTargetGeometry() { return targetGeometry; }

    public double getTargetScale() { return targetScale; }

    public double getRotation() { return rotation; }

    public Envelope getExtent() { return targetGeometry.getExtent(); }
}
