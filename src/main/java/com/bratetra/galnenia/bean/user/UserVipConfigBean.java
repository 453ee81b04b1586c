/*
 * Holds three numeric values as nullable Doubles, with plain setters and getters. Because they are
 * Doubles, a count of 5 is held as 5.0. Two values must be compared with equals or doubleValue,
 * since == on Double compares object identity.
 */
package com.bratetra.galnenia.bean.user;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class UserVipConfigBean implements Serializable {
    @Nullable
    private Double poiImageNum;
    @Nullable
    private Double poiImageVipNum;
    @Nullable
    private Double userPoiImageNum;

    public final void setPoiImageNum(@Nullable Double poiImageNum) {
        this.poiImageNum = poiImageNum;
    }

    public final void setPoiImageVipNum(@Nullable Double poiImageVipNum) {
        this.poiImageVipNum = poiImageVipNum;
    }

    public final void setUserPoiImageNum(@Nullable Double userPoiImageNum) {
        this.userPoiImageNum = userPoiImageNum;
    }

    @Nullable
    public final Double getPoiImageNum() {
        return this.poiImageNum;
    }

    @Nullable
    public final Double getPoiImageVipNum() {
        return this.poiImageVipNum;
    }

    @Nullable
    public final Double getUserPoiImageNum() {
        return this.userPoiImageNum;
    }
}
