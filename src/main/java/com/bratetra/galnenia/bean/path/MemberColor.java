/*
 * Holds four nullable strings, a color and three icon values, each with a plain getter and setter;
 * no parsing or validation happens here, so a color string in any format, or null, is stored as
 * given.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class MemberColor implements Serializable {
    @Nullable
    private String color;
    /**
     * imageIcon, startIcon and videoIcon are independent, so any of them can be null while the
     * others are set.
     */
    @Nullable
    private String imageIcon;
    @Nullable
    private String startIcon;
    @Nullable
    private String videoIcon;

    @Nullable
    public final String getColor() {
        return this.color;
    }

    @Nullable
    public final String getImageIcon() {
        return this.imageIcon;
    }

    @Nullable
    public final String getStartIcon() {
        return this.startIcon;
    }

    @Nullable
    public final String getVideoIcon() {
        return this.videoIcon;
    }

    public final void setColor(@Nullable String color) {
        this.color = color;
    }

    public final void setImageIcon(@Nullable String imageIcon) {
        this.imageIcon = imageIcon;
    }

    public final void setStartIcon(@Nullable String startIcon) {
        this.startIcon = startIcon;
    }

    public final void setVideoIcon(@Nullable String videoIcon) {
        this.videoIcon = videoIcon;
    }
}
