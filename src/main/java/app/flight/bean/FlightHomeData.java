/*
 * Groups a hot route and a page of airports into one serializable value. Both start null and are
 * set only through the setters, with no link checked between them.
 */
package app.flight.bean;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FlightHomeData implements Serializable {
    @Nullable
    private FlightHotRoute flightHotRoute;
    @Nullable
    private Page<Airport> flightAirports;

    @Nullable
    public final Page<Airport> getFlightAirports() {
        return this.flightAirports;
    }

    @Nullable
    public final FlightHotRoute getFlightHotRoute() {
        return this.flightHotRoute;
    }

    public final void setFlightAirports(@Nullable Page<Airport> flightAirports) {
        this.flightAirports = flightAirports;
    }

    public final void setFlightHotRoute(@Nullable FlightHotRoute flightHotRoute) {
        this.flightHotRoute = flightHotRoute;
    }
}
