/*
 * Combines one TravelAreaList with a list of ScenicSpotBean entries held alongside it, as a
 * serializable holder with getter and setter pairs and no checks.
 */
package com.bratetra.galnenia.bean.travel;

import com.bratetra.galnenia.bean.common.TravelAreaList;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class TravelAreaDetailBean implements Serializable {

    /**
     * The list is stored and returned by reference. It may be null or empty, and callers must
     * handle both cases.
     */
    @Nullable
    private List<ScenicSpotBean> scenicSpotList;
    @Nullable
    private TravelAreaList travelArea;

    public final void setScenicSpotList(@Nullable List<ScenicSpotBean> scenicSpotList) {
        this.scenicSpotList = scenicSpotList;
    }

    public final void setTravelArea(@Nullable TravelAreaList travelArea) {
        this.travelArea = travelArea;
    }

    @Nullable
    public final List<ScenicSpotBean> getScenicSpotList() {
        return this.scenicSpotList;
    }

    @Nullable
    public final TravelAreaList getTravelArea() {
        return this.travelArea;
    }
}
