// Stand-in for ArcGIS Runtime's LinearUnit.
package com.esri.arcgisruntime.geometry;

public final class LinearUnit {
    private final LinearUnitId id;

    public LinearUnit(LinearUnitId id) {
        this.id = id;
    }

    public LinearUnitId getLinearUnitId() { return id; }

    public double toMeters(double value) { return value * id.metres; }

    public double fromMeters(double metres) { return metres / id.metres; }
}
