// Stand-in for ArcGIS Runtime's Camera: a location (WGS84, z = altitude in metres) with heading,
// pitch and roll in degrees.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;

public final class Camera {
    private final Point location;
    private final double heading, pitch, roll;

    public Camera(double latitude, double longitude, double altitude, double heading, double pitch, double roll) {
        this(new Point(longitude, latitude, altitude, SpatialReferences.getWgs84()), heading, pitch, roll);
    }

    public Camera(Point location, double heading, double pitch, double roll) {
        Point p = location.getSpatialReference() == null || location.getSpatialReference().getWkid() == 4326
                ? location : (Point) GeometryEngine.project(location, SpatialReferences.getWgs84());
        this.location = new Point(p.getX(), p.getY(), p.hasZ() ? p.getZ() : 0.0, SpatialReferences.getWgs84());
        this.heading = ((heading % 360) + 360) % 360;
        this.pitch = Math.max(0, Math.min(180, pitch));
        this.roll = roll;
    }

    public Point getLocation() { return location; }
    public double getHeading() { return heading; }
    public double getPitch() { return pitch; }
    public double getRoll() { return roll; }

    public Camera moveTo(Point location) {
        return new Camera(location, heading, pitch, roll);
    }

    @Override
    public String toString() {
        return "Camera[" + location + ", heading=" + heading + ", pitch=" + pitch + ", roll=" + roll + "]";
    }
}
