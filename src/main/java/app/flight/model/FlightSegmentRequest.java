/*
 * Mutable serializable description of one segment between two places, plus an airplaneId string.
 * Each end is described the same way, by a place id string, an Integer place type and an optional
 * SimplePlace object, so the from and to sides mirror each other field for field. All seven fields
 * start null, and nothing here keeps the id, type and SimplePlace of one end consistent with each
 * other.
 */
package app.flight.model;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FlightSegmentRequest implements Serializable {

    @Nullable
    private String airplaneId;

    @Nullable
    private String fromPlaceId;

    /**
     * The Integer wrapper keeps an unset type (null) apart from any numeric type code.
     */
    @Nullable
    private Integer fromPlaceType;

    /**
     * Held by reference, because setFromSimplePlace stores the given object itself, so later
     * changes to that SimplePlace are visible through this request.
     */
    @Nullable
    private SimplePlace fromSimplePlace;

    @Nullable
    private String toPlaceId;

    @Nullable
    private Integer toPlaceType;

    @Nullable
    private SimplePlace toSimplePlace;

    @Nullable
    public final String getAirplaneId() {
        return this.airplaneId;
    }

    @Nullable
    public final String getFromPlaceId() {
        return this.fromPlaceId;
    }

    @Nullable
    public final Integer getFromPlaceType() {
        return this.fromPlaceType;
    }

    @Nullable
    public final SimplePlace getFromSimplePlace() {
        return this.fromSimplePlace;
    }

    @Nullable
    public final String getToPlaceId() {
        return this.toPlaceId;
    }

    @Nullable
    public final Integer getToPlaceType() {
        return this.toPlaceType;
    }

    @Nullable
    public final SimplePlace getToSimplePlace() {
        return this.toSimplePlace;
    }

    public final void setAirplaneId(@Nullable String airplaneId) {
        this.airplaneId = airplaneId;
    }

    public final void setFromPlaceId(@Nullable String fromPlaceId) {
        this.fromPlaceId = fromPlaceId;
    }

    public final void setFromPlaceType(@Nullable Integer fromPlaceType) {
        this.fromPlaceType = fromPlaceType;
    }

    public final void setFromSimplePlace(@Nullable SimplePlace simplePlace) {
        this.fromSimplePlace = simplePlace;
    }

    public final void setToPlaceId(@Nullable String toPlaceId) {
        this.toPlaceId = toPlaceId;
    }

    public final void setToPlaceType(@Nullable Integer toPlaceType) {
        this.toPlaceType = toPlaceType;
    }

    public final void setToSimplePlace(@Nullable SimplePlace simplePlace) {
        this.toSimplePlace = simplePlace;
    }
}
