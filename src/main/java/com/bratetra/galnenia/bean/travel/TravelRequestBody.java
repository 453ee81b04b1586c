/*
 * Holds parameters for a travel request: a coordinate string, two id strings, sortType, and the
 * integers pn and ps. Every field starts null and changes only through its setter. Any field left
 * unset therefore stays null when the object is serialized or read back.
 */
package com.bratetra.galnenia.bean.travel;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class TravelRequestBody implements Serializable{
    @Nullable
    private String coordinate;
    @Nullable
    private String id;
    /**
     * pn and ps accept any Integer, including zero, negative values or null, because their setters
     * store the argument without checks.
     */
    @Nullable
    private Integer pn;
    @Nullable
    private Integer ps;
    @Nullable
    private Integer sortType;
    @Nullable
    private String travelAreaId;

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setPn(@Nullable Integer pn) {
        this.pn = pn;
    }

    public final void setPs(@Nullable Integer ps) {
        this.ps = ps;
    }

    public final void setSortType(@Nullable Integer sortType) {
        this.sortType = sortType;
    }

    public final void setTravelAreaId(@Nullable String travelAreaId) {
        this.travelAreaId = travelAreaId;
    }

    @Nullable
    public final String getCoordinate() {
        return this.coordinate;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Integer getPn() {
        return this.pn;
    }

    @Nullable
    public final Integer getPs() {
        return this.ps;
    }

    @Nullable
    public final Integer getSortType() {
        return this.sortType;
    }

    @Nullable
    public final String getTravelAreaId() {
        return this.travelAreaId;
    }
}
