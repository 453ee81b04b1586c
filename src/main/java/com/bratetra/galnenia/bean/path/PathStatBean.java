/*
 * Holds one statistics row of nullable boxed numbers plus a date string and a Long dateStamp, all
 * readable only through getters.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PathStatBean implements Serializable {
    /**
     * No setter is declared, so every field stays null unless something other than these methods
     * fills it. Unboxing any of these Integer or Long values without a null check throws
     * NullPointerException.
     */
    @Nullable
    private Integer altitudeDiff;
    @Nullable
    private Integer climb;
    @Nullable
    private String date;
    @Nullable
    private Long dateStamp;
    @Nullable
    private Integer distance;
    @Nullable
    private Integer duration;
    @Nullable
    private Integer routeType;
    @Nullable
    private Integer times;

    @Nullable
    public final Integer getAltitudeDiff() {
        return this.altitudeDiff;
    }

    @Nullable
    public final Integer getClimb() {
        return this.climb;
    }

    @Nullable
    public final String getDate() {
        return this.date;
    }

    @Nullable
    public final Long getDateStamp() {
        return this.dateStamp;
    }

    @Nullable
    public final Integer getDistance() {
        return this.distance;
    }

    @Nullable
    public final Integer getDuration() {
        return this.duration;
    }

    @Nullable
    public final Integer getRouteType() {
        return this.routeType;
    }

    @Nullable
    public final Integer getTimes() {
        return this.times;
    }
}
