/*
 * Mutable serializable holder for a pair of airport id strings, one for the from side and one for
 * the to side; both start null and each setter replaces its field independently.
 */
package app.flight.model;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class AirportPair implements Serializable {

    @Nullable
    private String fromAirportId;

    @Nullable
    private String toAirportId;

    @Nullable
    public final String getFromAirportId() {
        return this.fromAirportId;
    }

    @Nullable
    public final String getToAirportId() {
        return this.toAirportId;
    }

    public final void setFromAirportId(@Nullable String fromAirportId) {
        this.fromAirportId = fromAirportId;
    }

    public final void setToAirportId(@Nullable String toAirportId) {
        this.toAirportId = toAirportId;
    }
}
