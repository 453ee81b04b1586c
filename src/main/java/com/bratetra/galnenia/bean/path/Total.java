/*
 * Read-only value object of five nullable Integer totals. It has no constructor or setter that
 * assigns them, so each getter returns null unless the fields were written reflectively or by Java
 * deserialization.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class Total implements Serializable {
    /**
     * Each total can be null, so callers must check it before unboxing to int, or a
     * NullPointerException follows.
     */
    @Nullable
    private Integer altitudeDiff;
    @Nullable
    private Integer climb;
    @Nullable
    private Integer distance;
    @Nullable
    private Integer duration;
    @Nullable
    private Integer times;

    @Nullable
    public final Integer getAltitudeDiff() {
        return altitudeDiff;
    }

    @Nullable
    public final Integer getClimb() {
        return climb;
    }
    @Nullable
    public final Integer getDistance() {
        return distance;
    }
    @Nullable
    public final Integer getDuration() {
        return duration;
    }

    @Nullable
    public final Integer getTimes() {
        return times;
    }
}
