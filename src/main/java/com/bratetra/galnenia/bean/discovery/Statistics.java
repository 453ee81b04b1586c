/*
 * Serializable set of counters, numBrowse, numCommented, numFaved, numLiked and numShare, tied to
 * a poiId and poiSource, the same pair Action carries. Every counter starts at 0 and is replaced
 * wholesale by its setter; nothing here increments them or keeps them non-negative.
 */
package com.bratetra.galnenia.bean.discovery;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class Statistics implements Serializable {
    /**
     * Plain int counters, so values past Integer.MAX_VALUE cannot be held, and a negative number
     * given to a setter is stored as is.
     */
    private int numBrowse;
    private int numCommented;
    private int numFaved;
    private int numLiked;
    private int numShare;
    /**
     * Null until set, so code matching statistics to an item by this id has to allow for a missing
     * value.
     */
    @Nullable
    private String poiId;
    private int poiSource;

    public final int getNumBrowse() {
        return this.numBrowse;
    }

    public final int getNumCommented() {
        return this.numCommented;
    }

    public final int getNumFaved() {
        return this.numFaved;
    }

    public final int getNumLiked() {
        return this.numLiked;
    }

    public final int getNumShare() {
        return this.numShare;
    }

    @Nullable
    public final String getPoiId() {
        return this.poiId;
    }

    public final int getPoiSource() {
        return this.poiSource;
    }

    public final void setNumBrowse(int numBrowse) {
        this.numBrowse = numBrowse;
    }

    public final void setNumCommented(int numCommented) {
        this.numCommented = numCommented;
    }

    public final void setNumFaved(int numFaved) {
        this.numFaved = numFaved;
    }

    public final void setNumLiked(int numLiked) {
        this.numLiked = numLiked;
    }

    public final void setNumShare(int numShare) {
        this.numShare = numShare;
    }

    public final void setPoiId(@Nullable String poiId) {
        this.poiId = poiId;
    }

    public final void setPoiSource(int poiSource) {
        this.poiSource = poiSource;
    }

}
