/*
 * Mutable serializable holder for data about one flight record: its Long id, the distance,
 * duration and recordStatus integers, and the logUrl and playLogUrl strings. The class does no
 * parsing or validation, so every field starts null and each setter stores whatever it receives.
 */
package app.flight.model;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FlightRecordResult implements Serializable {

    /**
     * No unit is stated in this class; a null here means the value was never set, which is not the
     * same as zero.
     */
    @Nullable
    private Integer distance;

    @Nullable
    private Integer duration;

    @Nullable
    private Long flightRecordId;

    /**
     * Kept as a plain string; nothing here checks that logUrl or playLogUrl is a well-formed URL.
     */
    @Nullable
    private String logUrl;

    @Nullable
    private String playLogUrl;

    @Nullable
    private Integer recordStatus;

    @Nullable
    public final Integer getDistance() {
        return this.distance;
    }

    @Nullable
    public final Integer getDuration() {
        return this.duration;
    }

    @Nullable
    public final Long getFlightRecordId() {
        return this.flightRecordId;
    }

    @Nullable
    public final String getLogUrl() {
        return this.logUrl;
    }

    @Nullable
    public final String getPlayLogUrl() {
        return this.playLogUrl;
    }

    @Nullable
    public final Integer getRecordStatus() {
        return this.recordStatus;
    }

    public final void setDistance(@Nullable Integer distance) {
        this.distance = distance;
    }

    public final void setDuration(@Nullable Integer duration) {
        this.duration = duration;
    }

    public final void setFlightRecordId(@Nullable Long flightRecordId) {
        this.flightRecordId = flightRecordId;
    }

    public final void setLogUrl(@Nullable String logUrl) {
        this.logUrl = logUrl;
    }

    public final void setPlayLogUrl(@Nullable String playLogUrl) {
        this.playLogUrl = playLogUrl;
    }

    public final void setRecordStatus(@Nullable Integer recordStatus) {
        this.recordStatus = recordStatus;
    }
}
