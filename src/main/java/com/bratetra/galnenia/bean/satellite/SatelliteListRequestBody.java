/*
 * Mutable body with two nullable Integers, pn and ps, each set and read back unchanged. It has no
 * defaults or range checks, so unset values stay null.
 */
package com.bratetra.galnenia.bean.satellite;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class SatelliteListRequestBody implements Serializable {
    @Nullable
    private Integer pn;
    @Nullable
    private Integer ps;

    @Nullable
    public final Integer getPn() {
        return pn;
    }

    @Nullable
    public final Integer getPs() {
        return ps;
    }

    public final void setPn(@Nullable Integer pn) {
        this.pn = pn;
    }

    public final void setPs(@Nullable Integer ps) {
        this.ps = ps;
    }
}
