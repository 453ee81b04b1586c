/*
 * Mutable serializable query holding a point as latitude and longitude Doubles, an Integer
 * distance and an Integer type, all nullable and initially null; no range check is made on the
 * coordinates or the distance.
 */
package app.flight.model;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class NearbyPlaceQuery implements Serializable {

    @Nullable
    private Integer distance;

    /**
     * Boxed Double, so an unset coordinate reads as null rather than 0.0, which would otherwise be
     * a real position.
     */
    @Nullable
    private Double latitude;

    @Nullable
    private Double longitude;

    @Nullable
    private Integer type;

    @Nullable
    public final Integer getDistance() {
        return this.distance;
    }

    @Nullable
    public final Double getLatitude() {
        return this.latitude;
    }

    @Nullable
    public final Double getLongitude() {
        return this.longitude;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    public final void setDistance(@Nullable Integer distance) {
        this.distance = distance;
    }

    public final void setLatitude(@Nullable Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(@Nullable Double longitude) {
        this.longitude = longitude;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }
}
