/*
 * Describes one route as nullable fields: identifiers, the two endpoint airports, and numeric
 * values for hot and flightDuration. Each endpoint is held twice, as an id string and as an
 * Airport object. The setters store each one independently, so the class never checks that
 * fromAirportId matches fromAirport's airportId and never fills one from the other.
 */
package app.flight.bean;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FlightHotRoute implements Serializable {
    @Nullable
    private String name;
    @Nullable
    private String routeId;
    @Nullable
    private String fromAirportId;
    /**
     * An Airport held here keeps its own derived fields. Calling compareTo on it still requires
     * setPinyin() to have run on that object.
     */
    @Nullable
    private Airport fromAirport;
    @Nullable
    private String toAirportId;
    @Nullable
    private Airport toAirport;
    @Nullable
    private String flightLine;
    /**
     * A boxed Integer, so null stays distinct from 0. Unboxing a null value into an int throws
     * NullPointerException.
     */
    @Nullable
    private Integer hot;
    /**
     * Stored as given, with no conversion; the same null rule as hot applies.
     */
    @Nullable
    private Integer flightDuration;
    @Nullable
    private String routeNo;

    @Nullable
    public final Integer getFlightDuration() {
        return this.flightDuration;
    }

    @Nullable
    public final String getFlightLine() {
        return this.flightLine;
    }

    @Nullable
    public final Airport getFromAirport() {
        return this.fromAirport;
    }

    @Nullable
    public final String getFromAirportId() {
        return this.fromAirportId;
    }

    @Nullable
    public final Integer getHot() {
        return this.hot;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getRouteId() {
        return this.routeId;
    }

    @Nullable
    public final String getRouteNo() {
        return this.routeNo;
    }

    @Nullable
    public final Airport getToAirport() {
        return this.toAirport;
    }

    @Nullable
    public final String getToAirportId() {
        return this.toAirportId;
    }

    public final void setFlightDuration(@Nullable Integer flightDuration) {
        this.flightDuration = flightDuration;
    }

    public final void setFlightLine(@Nullable String flightLine) {
        this.flightLine = flightLine;
    }

    public final void setFromAirport(@Nullable Airport fromAirport) {
        this.fromAirport = fromAirport;
    }

    public final void setFromAirportId(@Nullable String fromAirportId) {
        this.fromAirportId = fromAirportId;
    }

    public final void setHot(@Nullable Integer hot) {
        this.hot = hot;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setRouteId(@Nullable String routeId) {
        this.routeId = routeId;
    }

    public final void setRouteNo(@Nullable String routeNo) {
        this.routeNo = routeNo;
    }

    public final void setToAirport(@Nullable Airport toAirport) {
        this.toAirport = toAirport;
    }

    public final void setToAirportId(@Nullable String toAirportId) {
        this.toAirportId = toAirportId;
    }
}
