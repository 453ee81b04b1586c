/*
 * Links a flight record to a district by their ids, together with an action time, a colour string
 * and a count. It is a plain mutable holder with nullable fields and no logic.
 */
package com.bratetra.galnenia.bean.fly;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FlightDistrictBean implements Serializable {
    @Nullable
    private Integer id;
    /**
     * Integer here, while FlightRecordBean keeps its id as Long, so matching the two needs a
     * numeric conversion: Integer.equals(Long) is always false.
     */
    @Nullable
    private Integer flightRecordId;
    @Nullable
    private Integer districtId;
    /**
     * Kept as a string, unlike the Long timestamps in FlightRecordBean, and not parsed here.
     */
    @Nullable
    private String actionAt;
    /**
     * An unparsed colour string; no format is checked.
     */
    @Nullable
    private String districtColor;
    /**
     * Boxed and nullable, so a missing count is null rather than 0.
     */
    @Nullable
    private Integer num;

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final Integer getFlightRecordId() {
        return this.flightRecordId;
    }

    @Nullable
    public final Integer getDistrictId() {
        return this.districtId;
    }

    @Nullable
    public final String getActionAt() {
        return this.actionAt;
    }

    @Nullable
    public final String getDistrictColor() {
        return this.districtColor;
    }

    @Nullable
    public final Integer getNum() {
        return this.num;
    }

    public final void setId(@Nullable Integer id) {
        this.id = id;
    }

    public final void setFlightRecordId(@Nullable Integer flightRecordId) {
        this.flightRecordId = flightRecordId;
    }

    public final void setDistrictId(@Nullable Integer districtId) {
        this.districtId = districtId;
    }

    public final void setActionAt(@Nullable String actionAt) {
        this.actionAt = actionAt;
    }

    public final void setDistrictColor(@Nullable String districtColor) {
        this.districtColor = districtColor;
    }

    public final void setNum(@Nullable Integer num) {
        this.num = num;
    }
}
