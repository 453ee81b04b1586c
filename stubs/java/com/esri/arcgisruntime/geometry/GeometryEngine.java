// Stand-in for ArcGIS Runtime's GeometryEngine with the operations the app uses, as real math:
// projection between WGS84 (4326) and Web Mercator (3857), geodesic distance/azimuths on the WGS84
// ellipsoid (Vincenty's inverse formula) and geodesic buffers (geodesic circles around the
// vertices, closed by their convex hull: exact for points and convex shapes such as envelopes).
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GeometryEngine {
    private static final double A = 6378137.0;
    private static final double F = 1 / 298.257223563;
    private static final double B = A * (1 - F);
    private static final double MAX_LAT = 85.05112878;

    private GeometryEngine() {
    }

    /**
     * Only WKIDs 4326 and 3857 are handled and any other throws IllegalArgumentException, whereas
     * ArcGIS Runtime's GeometryEngine.project converts between the many coordinate systems it
     * knows.
     */
    public static Geometry project(Geometry geometry, SpatialReference to) {
        if (geometry == null || to == null) return geometry;
        SpatialReference from = geometry.getSpatialReference() == null ? SpatialReferences.getWgs84() : geometry.getSpatialReference();
        if (from.equals(to)) return geometry;
        if (geometry instanceof Point) return projectPoint((Point) geometry, from, to);
        if (geometry instanceof Envelope) {
            Envelope e = (Envelope) geometry;
            Point a = projectPoint(new Point(e.getXMin(), e.getYMin(), from), from, to);
            Point b = projectPoint(new Point(e.getXMax(), e.getYMax(), from), from, to);
            return new Envelope(a.getX(), a.getY(), b.getX(), b.getY(), to);
        }
        if (geometry instanceof Multipart) {
            List<Point> out = new ArrayList<>();
            for (Point p : ((Multipart) geometry).getPoints()) out.add(projectPoint(p, from, to));
            return geometry instanceof Polygon ? new Polygon(out, to) : new Polyline(out, to);
        }
        throw new IllegalArgumentException("unsupported geometry " + geometry);
    }

    private static Point projectPoint(Point p, SpatialReference from, SpatialReference to) {
        double lon = p.getX(), lat = p.getY();
        if (from.getWkid() == 3857) {
            lon = Math.toDegrees(p.getX() / A);
            lat = Math.toDegrees(2 * Math.atan(Math.exp(p.getY() / A)) - Math.PI / 2);
        } else if (from.getWkid() != 4326) {
            throw new IllegalArgumentException("unsupported spatial reference " + from);
        }
        double x = lon, y = lat;
        if (to.getWkid() == 3857) {
            double clamped = Math.max(-MAX_LAT, Math.min(MAX_LAT, lat));
            x = A * Math.toRadians(lon);
            y = A * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(clamped) / 2));
        } else if (to.getWkid() != 4326) {
            throw new IllegalArgumentException("unsupported spatial reference " + to);
        }
        return p.hasZ() ? new Point(x, y, p.getZ(), to) : new Point(x, y, to);
    }

    private static Point toWgs84(Point p) {
        return (Point) project(p, SpatialReferences.getWgs84());
    }

    /**
     * The curve type is ignored and the result is always the ellipsoidal geodesic; ArcGIS Runtime
     * measures along the curve asked for, so a LOXODROME request there follows the rhumb line.
     */
    public static GeodeticDistanceResult distanceGeodetic(Point point1, Point point2, LinearUnit distanceUnit,
                                                          AngularUnit azimuthUnit, GeodeticCurveType curveType) {
        Point a = toWgs84(point1), b = toWgs84(point2);
        double[] r = inverse(a.getY(), a.getX(), b.getY(), b.getX());
        return new GeodeticDistanceResult(distanceUnit.fromMeters(r[0]), distanceUnit,
                azimuthUnit.fromDegrees(r[1]), azimuthUnit.fromDegrees(r[2]), azimuthUnit);
    }

    /**
     * Both maxDeviation and curveType are ignored: each vertex gets a fixed 72 points, one per 5
     * degrees of azimuth, on a sphere of radius 6371008.8 m, while ArcGIS Runtime densifies to the
     * given deviation on the ellipsoid and follows the requested curve.
     */
    public static Polygon bufferGeodetic(Geometry geometry, double distance, LinearUnit distanceUnit,
                                         double maxDeviation, GeodeticCurveType curveType) {
        SpatialReference sr = geometry.getSpatialReference() == null ? SpatialReferences.getWgs84() : geometry.getSpatialReference();
        Geometry wgs = project(geometry, SpatialReferences.getWgs84());
        List<Point> vertices = new ArrayList<>();
        if (wgs instanceof Point) {
            vertices.add((Point) wgs);
        } else if (wgs instanceof Envelope) {
            Envelope e = (Envelope) wgs;
            vertices.add(new Point(e.getXMin(), e.getYMin()));
            vertices.add(new Point(e.getXMax(), e.getYMin()));
            vertices.add(new Point(e.getXMax(), e.getYMax()));
            vertices.add(new Point(e.getXMin(), e.getYMax()));
        } else if (wgs instanceof Multipart) {
            vertices.addAll(((Multipart) wgs).getPoints());
        }
        double metres = distanceUnit.toMeters(distance);
        List<double[]> ring = new ArrayList<>();
        for (Point v : vertices) {
            for (int i = 0; i < 72; i++) {
                ring.add(direct(v.getY(), v.getX(), i * 5.0, metres));
            }
        }
        List<Point> hull = new ArrayList<>();
        for (double[] p : convexHull(ring)) hull.add(new Point(p[1], p[0], SpatialReferences.getWgs84()));
        Polygon polygon = new Polygon(hull, SpatialReferences.getWgs84());
        return sr.getWkid() == 4326 ? polygon : (Polygon) project(polygon, sr);
    }

    /** Vincenty inverse: {distance m, azimuth1 deg, azimuth2 deg}. */
    private static double[] inverse(double lat1, double lon1, double lat2, double lon2) {
        double L = Math.toRadians(lon2 - lon1);
        double U1 = Math.atan((1 - F) * Math.tan(Math.toRadians(lat1)));
        double U2 = Math.atan((1 - F) * Math.tan(Math.toRadians(lat2)));
        double sinU1 = Math.sin(U1), cosU1 = Math.cos(U1), sinU2 = Math.sin(U2), cosU2 = Math.cos(U2);
        double lambda = L, lambdaP, sinSigma, cosSigma, sigma, cosSqAlpha, cos2SigmaM, sinLambda, cosLambda;
        int iter = 0;
        do {
            sinLambda = Math.sin(lambda);
            cosLambda = Math.cos(lambda);
            sinSigma = Math.sqrt((cosU2 * sinLambda) * (cosU2 * sinLambda)
                    + (cosU1 * sinU2 - sinU1 * cosU2 * cosLambda) * (cosU1 * sinU2 - sinU1 * cosU2 * cosLambda));
            if (sinSigma == 0) return new double[]{0, 0, 0};
            cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda;
            sigma = Math.atan2(sinSigma, cosSigma);
            double sinAlpha = cosU1 * cosU2 * sinLambda / sinSigma;
            cosSqAlpha = 1 - sinAlpha * sinAlpha;
            cos2SigmaM = cosSqAlpha == 0 ? 0 : cosSigma - 2 * sinU1 * sinU2 / cosSqAlpha;
            double C = F / 16 * cosSqAlpha * (4 + F * (4 - 3 * cosSqAlpha));
            lambdaP = lambda;
            lambda = L + (1 - C) * F * sinAlpha
                    * (sigma + C * sinSigma * (cos2SigmaM + C * cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)));
        } while (Math.abs(lambda - lambdaP) > 1e-12 && ++iter < 200);
        if (iter >= 200) {
            // antipodal points: fall back to the great circle on the mean sphere
            double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
            double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(L / 2), 2);
            double az = Math.toDegrees(Math.atan2(Math.sin(L) * Math.cos(p2),
                    Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(L)));
            return new double[]{2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h))), (az + 360) % 360, (az + 180) % 360};
        }
        double uSq = cosSqAlpha * (A * A - B * B) / (B * B);
        double bigA = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
        double bigB = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));
        double deltaSigma = bigB * sinSigma * (cos2SigmaM + bigB / 4 * (cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)
                - bigB / 6 * cos2SigmaM * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaM * cos2SigmaM)));
        double s = B * bigA * (sigma - deltaSigma);
        double az1 = Math.toDegrees(Math.atan2(cosU2 * sinLambda, cosU1 * sinU2 - sinU1 * cosU2 * cosLambda));
        double az2 = Math.toDegrees(Math.atan2(cosU1 * sinLambda, -sinU1 * cosU2 + cosU1 * sinU2 * cosLambda));
        return new double[]{s, (az1 + 360) % 360, (az2 + 360) % 360};
    }

    /** Destination {lat, lon} from a start, an azimuth in degrees and a distance in metres (mean sphere). */
    private static double[] direct(double lat, double lon, double azimuth, double metres) {
        double R = 6371008.8, d = metres / R, th = Math.toRadians(azimuth);
        double p1 = Math.toRadians(lat), l1 = Math.toRadians(lon);
        double p2 = Math.asin(Math.sin(p1) * Math.cos(d) + Math.cos(p1) * Math.sin(d) * Math.cos(th));
        double l2 = l1 + Math.atan2(Math.sin(th) * Math.sin(d) * Math.cos(p1), Math.cos(d) - Math.sin(p1) * Math.sin(p2));
        return new double[]{Math.toDegrees(p2), Math.toDegrees(l2)};
    }

    /** Monotone-chain convex hull over {lat, lon} pairs (lon as x). */
    private static List<double[]> convexHull(List<double[]> pts) {
        List<double[]> p = new ArrayList<>(pts);
        Collections.sort(p, (a, b) -> a[1] != b[1] ? Double.compare(a[1], b[1]) : Double.compare(a[0], b[0]));
        if (p.size() < 3) return p;
        double[][] h = new double[2 * p.size()][];
        int k = 0;
        for (double[] q : p) {
            while (k >= 2 && cross(h[k - 2], h[k - 1], q) <= 0) k--;
            h[k++] = q;
        }
        for (int i = p.size() - 2, t = k + 1; i >= 0; i--) {
            double[] q = p.get(i);
            while (k >= t && cross(h[k - 2], h[k - 1], q) <= 0) k--;
            h[k++] = q;
        }
        List<double[]> out = new ArrayList<>();
        for (int i = 0; i < k - 1; i++) out.add(h[i]);
        return out;
    }

    private static double cross(double[] o, double[] a, double[] b) {
        return (a[1] - o[1]) * (b[0] - o[0]) - (a[0] - o[0]) * (b[1] - o[1]);
    }
}
