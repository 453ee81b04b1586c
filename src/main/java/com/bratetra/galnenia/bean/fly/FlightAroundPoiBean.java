/*
 * Bundles a reference coordinate, a distance and a minimum and maximum display distance with a
 * list of PoiBean markers. The class has no logic: every field is nullable and is set and read
 * through plain accessors.
 */
package com.bratetra.galnenia.bean.fly;

import com.bratetra.galnenia.bean.poi.PoiBean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class FlightAroundPoiBean implements Serializable {
    @Nullable
    private Float distance;
    /**
     * Nothing here checks that minShowDistance does not exceed maxShowDistance, or compares either
     * one with distance; callers do any such filtering.
     */
    @Nullable
    private Float minShowDistance;
    @Nullable
    private Float maxShowDistance;
    /**
     * A single unparsed string; the class does not split or validate it.
     */
    @Nullable
    private String coordinate;
    /**
     * The setter stores the list reference and the getter returns it unchanged, so a caller's
     * later changes to that list show through this bean.
     */
    @Nullable
    private List<PoiBean> poiMarks;

    @Nullable
    public final Float getDistance() {
        return this.distance;
    }

    @Nullable
    public final Float getMinShowDistance() {
        return this.minShowDistance;
    }

    @Nullable
    public final Float getMaxShowDistance() {
        return this.maxShowDistance;
    }

    @Nullable
    public final String getCoordinate() {
        return this.coordinate;
    }

    @Nullable
    public final List<PoiBean> getPoiMarks() {
        return this.poiMarks;
    }

    public final void setDistance(@Nullable Float distance) {
        this.distance = distance;
    }

    public final void setMinShowDistance(@Nullable Float minShowDistance) {
        this.minShowDistance = minShowDistance;
    }

    public final void setMaxShowDistance(@Nullable Float maxShowDistance) {
        this.maxShowDistance = maxShowDistance;
    }

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setPoiMarks(@Nullable List<PoiBean> poiMarks) {
        this.poiMarks = poiMarks;
    }
}
