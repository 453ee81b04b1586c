/*
 * Holds one address result: a main and a sub address string plus latitude and lontitude as
 * nullable Double values, each with a plain getter and setter.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PathAddressSearchBean implements Serializable {
    @Nullable
    private String address;
    /**
     * Coordinates are boxed and unchecked; a null or out-of-range value is stored as given, and
     * both must be null-checked before unboxing into double.
     */
    @Nullable
    private Double latitude;
    @Nullable
    private Double lontitude;
    @Nullable
    private String subAddress;

    @Nullable
    public final String getAddress() {
        return this.address;
    }

    @Nullable
    public final Double getLatitude() {
        return this.latitude;
    }

    @Nullable
    public final Double getLontitude() {
        return this.lontitude;
    }

    @Nullable
    public final String getSubAddress() {
        return this.subAddress;
    }

    public final void setAddress(@Nullable String address) {
        this.address = address;
    }

    public final void setLatitude(@Nullable Double latitude) {
        this.latitude = latitude;
    }

    public final void setLontitude(@Nullable Double lontitude) {
        this.lontitude = lontitude;
    }

    public final void setSubAddress(@Nullable String subAddress) {
        this.subAddress = subAddress;
    }
}
