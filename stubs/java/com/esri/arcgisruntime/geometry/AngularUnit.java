// Stand-in for ArcGIS Runtime's AngularUnit.
package com.esri.arcgisruntime.geometry;

public final class AngularUnit {
    private final AngularUnitId id;

    public AngularUnit(AngularUnitId id) {
        this.id = id;
    }

    public AngularUnitId getAngularUnitId() { return id; }

    public double fromDegrees(double degrees) {
        return id == AngularUnitId.RADIANS ? Math.toRadians(degrees) : degrees;
    }
}
