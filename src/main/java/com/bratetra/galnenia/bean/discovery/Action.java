/*
 * Mutable Serializable record of faved and liked flags plus a poiId, poiSource and userId; every
 * field starts at false, 0 or null until a setter or deserialization fills it.
 */
package com.bratetra.galnenia.bean.discovery;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class Action implements Serializable {
    private boolean faved;
    private boolean liked;
    @Nullable
    private String poiId;
    /**
     * Forms the same poiId and poiSource pairing that Statistics carries; the int is stored as
     * given, with no range check.
     */
    private int poiSource;
    @Nullable
    private String userId;

    public final boolean getFaved() {
        return this.faved;
    }

    public final boolean getLiked() {
        return this.liked;
    }

    @Nullable
    public final String getPoiId() {
        return this.poiId;
    }

    public final int getPoiSource() {
        return this.poiSource;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setFaved(boolean faved) {
        this.faved = faved;
    }

    public final void setLiked(boolean liked) {
        this.liked = liked;
    }

    public final void setPoiId(@Nullable String poiId) {
        this.poiId = poiId;
    }

    public final void setPoiSource(int poiSource) {
        this.poiSource = poiSource;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

}
