// Stand-in for ArcGIS Runtime's GeodeticDistanceResult.
package com.esri.arcgisruntime.geometry;

public final class GeodeticDistanceResult {
    private final double distance, azimuth1, azimuth2;
    private final LinearUnit distanceUnit;
    private final AngularUnit azimuthUnit;

    GeodeticDistanceResult(double distance, LinearUnit distanceUnit, double azimuth1, double azimuth2, AngularUnit azimuthUnit) {
        this.distance = distance;
        this.distanceUnit = distanceUnit;
        this.azimuth1 = azimuth1;
        this.azimuth2 = azimuth2;
        this.azimuthUnit = azimuthUnit;
    }

    public double getDistance() { return distance; }
    public LinearUnit getDistanceUnit() { return distanceUnit; }
    public double getAzimuth1() { return azimuth1; }
    public double getAzimuth2() { return azimuth2; }
    public AngularUnit getAzimuthUnit() { return azimuthUnit; }
}
