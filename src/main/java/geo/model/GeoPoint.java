/*
 * Serializable x/y coordinate pair with an optional attribute map, built from an ArcGIS Point or
 * from raw doubles. Only x and y take part in toString, equals and hashCode, so two points with
 * different attributes still compare equal.
 */
package geo.model;

import com.esri.arcgisruntime.geometry.Point;

import java.io.Serializable;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GeoPoint implements Serializable {
    private double x;
    private double y;
    @Nullable
    private Map<String, ? extends Object> attrs;

    /**
     * attrs stays null with this constructor and with the double-based one.
     */
    public GeoPoint(@NotNull Point point) {
        this.x = point.getX();
        this.y = point.getY();
    }

    public GeoPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public GeoPoint(@NotNull Point point, @Nullable Map<String, ? extends Object> attrs) {
        this.x = point.getX();
        this.y = point.getY();
        this.attrs = attrs;
    }

    @Override
    @NotNull
    public String toString() {
        return "Point{x=" + this.x + ", y=" + this.y + "}";
    }

    @Override
    public int hashCode() {
        return (int) (this.x * 1000000 + this.y * 100000);
    }

    /**
     * Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        // Equality compares only the x and y coordinates.
        return o instanceof GeoPoint && Double.compare(this.x, ((GeoPoint) o).x) == 0
                && Double.compare(this.y, ((GeoPoint) o).y) == 0;
    }

    @Nullable
    public final Map<String, Object> getAttrs() {
        return (Map<String, Object>) this.attrs;
    }

    public final double getX() {
        return this.x;
    }

    public final double getY() {
        return this.y;
    }

    public final void setAttrs(@Nullable Map<String, ? extends Object> attrs) {
        this.attrs = attrs;
    }

    public final void setX(double x) {
        this.x = x;
    }

    public final void setY(double y) {
        this.y = y;
    }
}
