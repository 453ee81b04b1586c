/*
 * Pairs a list of FlightDistrictItemBean entries with one FlightStatisticsBean summary. Both are
 * nullable fields with plain accessors and no logic.
 */
package com.bratetra.galnenia.bean.fly;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FlightDistrictDetailBean implements Serializable {
    /**
     * May be null as well as empty, so readers must check both; the reference is stored and
     * returned as is.
     */
    @Nullable
    private List<FlightDistrictItemBean> flightDistrictItems;
    @Nullable
    private FlightStatisticsBean flightStatistics;

    @Nullable
    public final List<FlightDistrictItemBean> getFlightDistrictItems() {
        return this.flightDistrictItems;
    }

    @Nullable
    public final FlightStatisticsBean getFlightStatistics() {
        return this.flightStatistics;
    }

    public final void setFlightDistrictItems(@Nullable List<FlightDistrictItemBean> flightDistrictItems) {
        this.flightDistrictItems = flightDistrictItems;
    }

    public final void setFlightStatistics(@Nullable FlightStatisticsBean flightStatistics) {
        this.flightStatistics = flightStatistics;
    }
}
