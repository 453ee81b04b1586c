// Stand-in for ArcGIS Runtime's Geometry base class.
package com.esri.arcgisruntime.geometry;

public abstract class Geometry {
    final SpatialReference spatialReference;

    Geometry(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() { return spatialReference; }

    public abstract Envelope getExtent();

    public abstract boolean isEmpty();
}
