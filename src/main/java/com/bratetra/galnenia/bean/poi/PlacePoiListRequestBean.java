/*
 * Mutable request holder with one nullable coordinate string and two nullable Integers, pn and ps.
 * Setters store their arguments as given and getters return them, with no defaults or range
 * checks, so any value left unset stays null.
 */
package com.bratetra.galnenia.bean.poi;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PlacePoiListRequestBean implements Serializable {
    @Nullable
    private String coordinate;
    @Nullable
    private Integer pn;
    @Nullable
    private Integer ps;

    @Nullable
    public final String getCoordinate() {
        return coordinate;
    }

    @Nullable
    public final Integer getPn() {
        return pn;
    }

    @Nullable
    public final Integer getPs() {
        return ps;
    }

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setPn(@Nullable Integer pn) {
        this.pn = pn;
    }

    public final void setPs(@Nullable Integer ps) {
        this.ps = ps;
    }
}
