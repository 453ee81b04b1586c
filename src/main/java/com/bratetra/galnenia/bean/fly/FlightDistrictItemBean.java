/*
 * Joins one DistrictBean, its FlightDistrictBean link and a FlightRecordBean with an unlock flag,
 * forming one entry of a FlightDistrictDetailBean list.
 */
package com.bratetra.galnenia.bean.fly;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FlightDistrictItemBean implements Serializable {
    /**
     * The nested beans are Serializable too, so serializing this entry also serializes the
     * district, the link and the record.
     */
    @Nullable
    private DistrictBean district;
    @Nullable
    private FlightDistrictBean flightDistrict;
    @Nullable
    private FlightRecordBean record;
    /**
     * A boxed Boolean that may be null; Boolean.TRUE.equals(getUnlock()) treats null as false
     * without throwing.
     */
    @Nullable
    private Boolean unlock;

    @Nullable
    public final DistrictBean getDistrict() {
        return this.district;
    }

    @Nullable
    public final FlightDistrictBean getFlightDistrict() {
        return this.flightDistrict;
    }

    @Nullable
    public final FlightRecordBean getRecord() {
        return this.record;
    }

    @Nullable
    public final Boolean getUnlock() {
        return this.unlock;
    }

    public final void setDistrict(@Nullable DistrictBean district) {
        this.district = district;
    }

    public final void setFlightDistrict(@Nullable FlightDistrictBean flightDistrict) {
        this.flightDistrict = flightDistrict;
    }

    public final void setRecord(@Nullable FlightRecordBean record) {
        this.record = record;
    }

    public final void setUnlock(@Nullable Boolean unlock) {
        this.unlock = unlock;
    }
}
