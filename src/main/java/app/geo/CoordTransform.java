/*
 * Converts points between WGS-84, GCJ-02 and BD-09. The GCJ-02 step adds an offset built from the
 * transformLat/transformLng series, scaled from distance to degrees with the ellipsoid constants a
 * and ee. BD-09 is reached from GCJ-02 by a fixed shift plus a small polar perturbation. Routes
 * are chained: bd09ToWgs84 goes through GCJ-02, and gcj02ToWgs84 reuses the forward WGS-84
 * formula. GeoPoint is always constructed longitude first, while bd09ToGcj02InPlace works on a
 * {lat, lng} array.
 */
package app.geo;

public class CoordTransform {
    
    public static final String COORD_TYPE_BD09LL = "bd09ll";
    
    public static double PI = Math.PI;
    // semi-major axis of the reference ellipsoid
    public static double a = 6378245.0;
    // eccentricity squared of the reference ellipsoid
    public static double ee = 0.00669342162296594323;
    
    /**
     * BD-09 → GCJ-02(火星坐标系)
     *
     * @param lon BD-09 经度
     * @param lat BD-09 纬度
     * @return GCJ-02 坐标
     */
    public static GeoPoint bd09ToGcj02(double lon, double lat) {
        // Removes the fixed shift, converts to polar form, nudges radius and angle by small terms,
        // then returns to Cartesian. It only approximately undoes gcj02ToBd09, because there the
        // nudges are evaluated at the unshifted point.
        double x = lon - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(PI * y);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(PI * x);
        double lng = z * Math.cos(theta);
        double lati = z * Math.sin(theta);
        return new GeoPoint(lng, lati);
    }
    
    /**
     * BD-09 → WGS-84
     *
     * @param bd_lon BD-09 经度
     * @param bd_lat BD-09 纬度
     * @return WGS-84 坐标
     */
    public static GeoPoint bd09ToWgs84(double bd_lon, double bd_lat) {
        GeoPoint gcj02 = bd09ToGcj02(bd_lon, bd_lat);
        GeoPoint map84 = gcj02ToWgs84(gcj02.getLng(), gcj02.getLat());
        return map84;
        
    }
    
    /**
     * BD-09 → GCJ-02(火星坐标系), 直接修改传入的数组
     *
     * @param coord 大小为2({纬度, 经度})
     * @return 同一数组, 大小为2({纬度, 经度})
     */
    public static double[] bd09ToGcj02InPlace(double[] coord) {
        // Index 0 is latitude and index 1 is longitude, the reverse of the GeoPoint argument
        // order. The array must hold at least two entries and is overwritten and returned.
        double x = coord[1] - 0.0065, y = coord[0] - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI);
        coord[1] = z * Math.cos(theta);
        coord[0] = z * Math.sin(theta);
        return coord;
    }
    
    /**
     * GCJ-02 to BD-09
     *
     * @param gcj_lon GCJ-02 经度
     * @param gcj_lat GCJ-02 纬度
     * @return BD-09 坐标
     */
    public static GeoPoint gcj02ToBd09(double gcj_lon, double gcj_lat) {
        double x = gcj_lon, y = gcj_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        return new GeoPoint(z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006);
    }
    
    /**
     * GCJ-02 to WGS84, approximated by mirroring the forward offset
     */
    public static GeoPoint gcj02ToWgs84(double lng, double lat) {
        // Arguments go latitude first to match wgs84ToGcj02LatLng. Using the forward result at the
        // GCJ-02 point as if it were taken at the unknown WGS-84 point gives wgs ≈ 2·gcj − f(gcj),
        // a one-step inverse that is close while the offset changes slowly. Outside the box f
        // returns its input, so the point comes back unchanged.
        GeoPoint gcj20Point = wgs84ToGcj02LatLng(lat, lng);
        double mapLon = lng * 2 - gcj20Point.getLng();
        double mapLat = lat * 2 - gcj20Point.getLat();
        return new GeoPoint(mapLon, mapLat);
    }
    
    /**
     * WGS84 to GCJ02
     *
     * @param wgLon WGS84 经度
     * @param wgLat WGS84 纬度
     * @return GCJ-02 坐标, 不在中国范围内时返回 null
     */
    public static GeoPoint wgs84ToGcj02(double wgLon, double wgLat) {
        double mgLat;
        double mgLon;
        // Unlike wgs84ToGcj02LatLng, this variant returns null outside the bounding box.
        if (outOfChina(wgLat, wgLon)) {
            return null;
        }
        
        
        double dLat = transformLat(wgLon - 105.0, wgLat - 35.0);
        double dLon = transformLng(wgLon - 105.0, wgLat - 35.0);
        double radLat = wgLat / 180.0 * PI;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // magic*sqrtMagic is (1 − ee·sin²φ)^1.5, so the denominator is the meridian radius of
        // curvature times π/180, and dividing turns the northward offset into degrees. The
        // longitude line uses the prime-vertical radius a/√(1 − ee·sin²φ) times cos φ.
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * PI);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * PI);
        mgLat = wgLat + dLat;
        mgLon = wgLon + dLon;
        
        return new GeoPoint(mgLon, mgLat);
    }
    
    public static void printDemo(String[] args) {
        
        // 116.228 lies inside 72.004..137.8347 and 39.95279 inside 0.8293..55.8271, so outOfChina
        // is false and tempGcj is non-null.
        GeoPoint tempGcj = wgs84ToGcj02(116.22804833333333, 39.95279);
        System.out.println("gcj1 :" + tempGcj);
        
        GeoPoint tempGps = gcj02ToWgs84(tempGcj.getLng(), tempGcj.getLat());
        System.out.println("gps :" + tempGps);

        GeoPoint tempBd09 = bd09ToWgs84(116.22804833333333, 39.95279);
        System.out.println("gps :" + tempBd09);
    }
    
    /**
     * WGS84 to GCJ02; points outside China are returned unchanged
     */
    public static GeoPoint wgs84ToGcj02LatLng(double lat, double lng) {
        
        if (outOfChina(lat, lng)) {
            return new GeoPoint(lng, lat);
        } else {
            double dlat = transformLat(lng - 105.0, lat - 35.0);
            double dlng = transformLng(lng - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * PI;
            double magic = Math.sin(radLat);
            magic = 1 - ee * magic * magic;
            double sqrtMagic = Math.sqrt(magic);
            dlat = (dlat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * PI);
            dlng = (dlng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * PI);
            double mglat = lat + dlat;
            double mglng = lng + dlng;
            
            return new GeoPoint(mglng, mglat);
        }
    }
    
    /**
     * Callers pass x and y already shifted (longitude − 105, latitude − 35); Math.abs keeps the
     * square root defined for negative x.
     */
    public static double transformLat(double x, double y) {
        double result = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        
        result += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        result += (20.0 * Math.sin(y * PI) + 40.0 * Math.sin(y / 3.0 * PI)) * 2.0 / 3.0;
        result += (160.0 * Math.sin(y / 12.0 * PI) + 320 * Math.sin(y * PI / 30.0)) * 2.0 / 3.0;
        
        return result;
    }
    
    public static double transformLng(double x, double y) {
        double result = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        
        result += (20.0 * Math.sin(6.0 * x * PI) + 20.0 * Math.sin(2.0 * x * PI)) * 2.0 / 3.0;
        result += (20.0 * Math.sin(x * PI) + 40.0 * Math.sin(x / 3.0 * PI)) * 2.0 / 3.0;
        result += (150.0 * Math.sin(x / 12.0 * PI) + 300.0 * Math.sin(x / 30.0 * PI)) * 2.0 / 3.0;
        
        return result;
    }
    
    public static boolean outOfChina(double lat, double lng) {
        // The comparisons are strict, so a point lying exactly on a bound counts as inside.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }
}
