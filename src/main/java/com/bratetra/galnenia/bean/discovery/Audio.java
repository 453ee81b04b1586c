/*
 * Serializable holder of a nullable audioUrl, an int d and a double size, each set and read
 * through plain accessors with no validation.
 */
package com.bratetra.galnenia.bean.discovery;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class Audio implements Serializable {
    @Nullable
    private String audioUrl;
    private int d;
    /**
     * Stored as a double here, while Videos keeps its size as a float.
     */
    private double size;

    @Nullable
    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final int getD() {
        return this.d;
    }

    public final double getSize() {
        return this.size;
    }

    public final void setAudioUrl(@Nullable String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public final void setD(int d) {
        this.d = d;
    }

    public final void setSize(double size) {
        this.size = size;
    }

}
