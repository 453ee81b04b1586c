/*
 * Turns a GCJ-02 latitude and longitude into an approximate WGS-84 pair by evaluating an offset at
 * the input point and subtracting it once, with no iteration. transformLat and transformLng build
 * the raw offset from the point's distance to longitude 105 and latitude 35. The two public
 * methods then scale that offset into degrees of latitude and longitude.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public final class GcjToWgsConverter {

    @NotNull
    public static final GcjToWgsConverter INSTANCE = new GcjToWgsConverter();

    public final double gcj02ToWgs84Lng(double lat, double lng) {
        // x is the longitude offset and y the latitude offset, even though the parameter order
        // here is (lat, lng). Example: lat 35, lng 105 gives transformLng(0, 0) = 300 and a result
        // of about 104.9967.
        double dTransform = transformLng(lng - 105.0d, lat - 35.0d);
        double radLat = lat / 180.0d * Math.PI;
        double sinLat = Math.sin(radLat);
        return lng - dTransform * 180.0d
                / (6.378245E06d / Math.sqrt(1 - 0.006693421622965943d * sinLat * sinLat) * Math.cos(radLat) * Math.PI);
    }

    public final double gcj02ToWgs84Lat(double lat, double lng) {
        // At lat 35, lng 105, transformLat(0, 0) = -100, so the subtraction raises the latitude to
        // about 35.0009.
        double dTransform = transformLat(lng - 105.0d, lat - 35.0d);
        double sinLat = Math.sin(lat / 180.0d * Math.PI);
        double magic = 1 - sinLat * 0.006693421622965943d * sinLat;
        return lat - dTransform * 180.0d / ((1 - 0.006693421622965943d) * 6.378245E06d / (magic * Math.sqrt(magic)) * Math.PI);
    }

    public final double transformLat(double x, double y) {
        double doubleX = x * 2.0d;
        double ret = -100.0d + doubleX + y * 3.0d + y * 0.2d * y + 0.1d * x * y + Math.sqrt(Math.abs(x)) * 0.2d
                + (Math.sin(6.0d * x * Math.PI) * 20.0d + Math.sin(doubleX * Math.PI) * 20.0d) * 2.0d / 3.0d;
        double yPi = y * Math.PI;
        return ret + (Math.sin(yPi) * 20.0d + Math.sin(y / 3.0d * Math.PI) * 40.0d) * 2.0d / 3.0d
                + (Math.sin(y / 12.0d * Math.PI) * 160.0d + 320 * Math.sin(yPi / 30.0d)) * 2.0d / 3.0d;
    }

    public final double transformLng(double x, double y) {
        double tenthX = x * 0.1d;
        return x + 300.0d + y * 2.0d + tenthX * x + tenthX * y + Math.sqrt(Math.abs(x)) * 0.1d + (Math.sin(6.0d * x
                * Math.PI) * 20.0d + Math.sin(x * 2.0d * Math.PI) * 20.0d) * 2.0d / 3.0d
                + (Math.sin(x * Math.PI) * 20.0d + Math.sin(x / 3.0d * Math.PI) * 40.0d) * 2.0d / 3.0d
                + (Math.sin(x / 12.0d * Math.PI) * 150.0d + Math.sin(x / 30.0d * Math.PI) * 300.0d)
                * 2.0d / 3.0d;
    }
}
