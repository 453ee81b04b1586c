/*
 * Serializable holder of a nullable videoUrl and the numbers d, h, w and size, each starting at 0
 * or null and stored unchecked by its setter.
 */
package com.bratetra.galnenia.bean.discovery;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class Videos implements Serializable {
    private int d;
    private int h;
    /**
     * A float here, whereas Vrs and Audio keep size as a double, so copying their size into this
     * field can lose precision.
     */
    private float size;
    @Nullable
    private String videoUrl;
    private int w;

    public final int getD() {
        return this.d;
    }

    public final int getH() {
        return this.h;
    }

    public final float getSize() {
        return this.size;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final int getW() {
        return this.w;
    }

    public final void setD(int d) {
        this.d = d;
    }

    public final void setH(int h) {
        this.h = h;
    }

    public final void setSize(float size) {
        this.size = size;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final void setW(int w) {
        this.w = w;
    }

}
