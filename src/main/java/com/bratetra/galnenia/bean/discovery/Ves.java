/*
 * Serializable item holding a nullable Audio, nullable coordinate, cover and name strings, and a
 * selection flag. The Audio is held by reference, so changes made through the object that getAudio
 * returns show up in this item.
 */
package com.bratetra.galnenia.bean.discovery;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class Ves implements Serializable {
    @Nullable
    private Audio audio;
    @Nullable
    private String coordinate;
    @Nullable
    private String cover;
    /**
     * Exposed as isSelected() and setSelected(boolean) rather than getIsSelected; it starts false
     * and is the only field here that cannot be null.
     */
    private boolean isSelected;
    @Nullable
    private String name;

    @Nullable
    public final Audio getAudio() {
        return this.audio;
    }

    @Nullable
    public final String getCoordinate() {
        return this.coordinate;
    }

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setAudio(@Nullable Audio audio) {
        this.audio = audio;
    }

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
