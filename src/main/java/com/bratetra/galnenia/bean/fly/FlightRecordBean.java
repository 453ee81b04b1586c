/*
 * Holds one flight record's identifiers and timestamps as plain nullable fields with accessors and
 * no logic.
 */
package com.bratetra.galnenia.bean.fly;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FlightRecordBean implements Serializable {
    /**
     * A Long, while FlightDistrictBean refers to records by an Integer flightRecordId, so
     * comparisons need a conversion.
     */
    @Nullable
    private Long id;
    /**
     * A separate string identifier; nothing here derives it from id or the reverse.
     */
    @Nullable
    private String flightRecordNo;
    @Nullable
    private String userId;
    /**
     * updatedAt and createAt are Long values with no unit fixed by this class; both may be null.
     */
    @Nullable
    private Long updatedAt;
    @Nullable
    private Long createAt;

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final String getFlightRecordNo() {
        return this.flightRecordNo;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Nullable
    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    @Nullable
    public final Long getCreateAt() {
        return this.createAt;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setFlightRecordNo(@Nullable String flightRecordNo) {
        this.flightRecordNo = flightRecordNo;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    public final void setUpdatedAt(@Nullable Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setCreateAt(@Nullable Long createAt) {
        this.createAt = createAt;
    }
}
