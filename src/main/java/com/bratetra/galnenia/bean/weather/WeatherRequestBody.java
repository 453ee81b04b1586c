/*
 * Mutable payload of two coordinates and a zone id string, filled through setters.
 */
package com.bratetra.galnenia.bean.weather;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class WeatherRequestBody implements Serializable {
    /**
     * Primitive, so an unset coordinate reads as 0.0 and cannot be told apart from a real zero.
     */
    private double lat;
    private double lon;
    /**
     * Initialised so that getShortZoneId has a non-null value before setShortZoneId is ever
     * called.
     */
    @NotNull
    private String shortZoneId = "";


    public final double getLat() {
        return lat;
    }

    public final double getLon() {
        return lon;
    }

    @NotNull
    public final String getShortZoneId() {
        return shortZoneId;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final void setLon(double lon) {
        this.lon = lon;
    }

    public final void setShortZoneId(@NotNull String shortZoneId) {
        this.shortZoneId = shortZoneId;
    }
}
