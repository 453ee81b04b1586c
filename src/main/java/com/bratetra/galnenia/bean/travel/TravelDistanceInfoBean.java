/*
 * Holds the object that ScenicSpotBean keeps in its distance field: a numeric distance and a text
 * tip. Both are nullable and are set and read without conversion, and no unit is fixed here.
 */
package com.bratetra.galnenia.bean.travel;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class TravelDistanceInfoBean implements Serializable {

    @Nullable
    private Double distance;
    @Nullable
    private String suggestTip;

    public final void setDistance(@Nullable Double distance) {
        this.distance = distance;
    }

    public final void setSuggestTip(@Nullable String suggestTip) {
        this.suggestTip = suggestTip;
    }

    @Nullable
    public final Double getDistance() {
        return this.distance;
    }

    @Nullable
    public final String getSuggestTip() {
        return this.suggestTip;
    }
}
