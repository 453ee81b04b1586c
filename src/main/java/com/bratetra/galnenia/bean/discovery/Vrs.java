/*
 * Serializable holder with the same field names as Videos, namely videoUrl, d, h, w and size, but
 * with size kept as a double; every field is set and read through plain unchecked accessors.
 */
package com.bratetra.galnenia.bean.discovery;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class Vrs implements Serializable {
    private int d;
    private int h;
    private double size;
    /**
     * Nullable, so a Vrs built without calling setVideoUrl returns null from getVideoUrl.
     */
    @Nullable
    private String videoUrl;
    private int w;

    public final int getD() {
        return this.d;
    }

    public final int getH() {
        return this.h;
    }

    public final double getSize() {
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

    public final void setSize(double size) {
        this.size = size;
    }

    public final void setVideoUrl(@Nullable String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public final void setW(int w) {
        this.w = w;
    }

}
