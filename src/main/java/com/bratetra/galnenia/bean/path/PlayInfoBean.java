/*
 * Carries values for one routePlayId: a coordinate string, a playStatus, an Integer hs, and Double
 * values for distance, duration, climb, altitudeDiff and speed. Every field is nullable, starts as
 * null and can be set on its own, so any subset may be present.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PlayInfoBean implements Serializable {
    /**
     * The Double fields are boxed, so a missing value must be checked before arithmetic. For
     * example, getDistance() * 2 throws NullPointerException while distance is null.
     */
    @Nullable
    private Double altitudeDiff;
    @Nullable
    private Double climb;
    @Nullable
    private String coordinate;
    /**
     * Nothing here keeps speed consistent with distance and duration; each value is stored exactly
     * as given.
     */
    @Nullable
    private Double distance;
    @Nullable
    private Double duration;
    /**
     * hs and playStatus are Integer, and comparing two of them with == tests identity. Equal
     * values above 127 can then compare unequal, so use equals or intValue instead.
     */
    @Nullable
    private Integer hs;
    @Nullable
    private Integer playStatus;
    @Nullable
    private String routePlayId;
    @Nullable
    private Double speed;


    @Nullable
    public final Double getAltitudeDiff() {
        return this.altitudeDiff;
    }

    @Nullable
    public final Double getClimb() {
        return this.climb;
    }

    @Nullable
    public final String getCoordinate() {
        return this.coordinate;
    }

    @Nullable
    public final Double getDistance() {
        return this.distance;
    }

    @Nullable
    public final Double getDuration() {
        return this.duration;
    }

    @Nullable
    public final Integer getHs() {
        return this.hs;
    }

    @Nullable
    public final Integer getPlayStatus() {
        return this.playStatus;
    }

    @Nullable
    public final String getRoutePlayId() {
        return this.routePlayId;
    }

    @Nullable
    public final Double getSpeed() {
        return this.speed;
    }

    public final void setAltitudeDiff(@Nullable Double altitudeDiff) {
        this.altitudeDiff = altitudeDiff;
    }

    public final void setClimb(@Nullable Double climb) {
        this.climb = climb;
    }

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setDistance(@Nullable Double distance) {
        this.distance = distance;
    }

    public final void setDuration(@Nullable Double duration) {
        this.duration = duration;
    }

    public final void setHs(@Nullable Integer hs) {
        this.hs = hs;
    }

    public final void setPlayStatus(@Nullable Integer playStatus) {
        this.playStatus = playStatus;
    }

    public final void setRoutePlayId(@Nullable String routePlayId) {
        this.routePlayId = routePlayId;
    }

    public final void setSpeed(@Nullable Double speed) {
        this.speed = speed;
    }
}
