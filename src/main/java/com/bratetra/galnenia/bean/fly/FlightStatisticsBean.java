/*
 * Holds flight summary figures, two counts and a distance, as nullable fields with plain accessors
 * and no computation.
 */
package com.bratetra.galnenia.bean.fly;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FlightStatisticsBean implements Serializable {
    /**
     * districtNum and flightDistrictNum are separate fields; neither is derived from the other or
     * checked against it.
     */
    @Nullable
    private Integer districtNum;
    /**
     * A string rather than a number, so any arithmetic or comparison needs parsing first.
     */
    @Nullable
    private String flightDistance;
    @Nullable
    private Integer flightDistrictNum;

    @Nullable
    public final Integer getDistrictNum() {
        return this.districtNum;
    }

    @Nullable
    public final String getFlightDistance() {
        return this.flightDistance;
    }

    @Nullable
    public final Integer getFlightDistrictNum() {
        return this.flightDistrictNum;
    }

    public final void setDistrictNum(@Nullable Integer districtNum) {
        this.districtNum = districtNum;
    }

    public final void setFlightDistance(@Nullable String flightDistance) {
        this.flightDistance = flightDistance;
    }

    public final void setFlightDistrictNum(@Nullable Integer flightDistrictNum) {
        this.flightDistrictNum = flightDistrictNum;
    }
}
