/*
 * Holds one orbit sample: a time string with longitude, latitude and altitude. The class declares
 * no setters, and each field is a boxed, nullable value, so a sample that lacks a coordinate
 * returns null from its getter rather than zero.
 */
package com.bratetra.galnenia.bean.satellite;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * One point of a computed orbit: its time and position.
 */
public final class TGOrbitBean implements Serializable {
    @Nullable
    private String time;
    @Nullable
    private Double lon;
    @Nullable
    private Double lat;
    @Nullable
    private Double alt;

    @Nullable
    public final String getTime() {
        return this.time;
    }

    @Nullable
    public final Double getLon() {
        return this.lon;
    }

    @Nullable
    public final Double getLat() {
        return this.lat;
    }

    @Nullable
    public final Double getAlt() {
        return this.alt;
    }
}
