/*
 * Holds a member's color string and three icon strings. Each starts as "", so the @NotNull getters
 * return an empty string, not null, on a new instance. PathMemberListBean keeps one as its color
 * field, and the strings are stored as given, with no format check.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * 成员定位彩色
 */
public final class PathMemberColorModel implements Serializable {
    @NotNull
    private String color = "";
    @NotNull
    private String imageIcon = "";
    @NotNull
    private String videoIcon = "";
    @NotNull
    private String startIcon = "";

    public PathMemberColorModel() {
    }

    @NotNull
    public final String getColor() {
        return this.color;
    }

    public final void setColor(@NotNull String color) {
        this.color = color;
    }

    @NotNull
    public final String getImageIcon() {
        return this.imageIcon;
    }

    public final void setImageIcon(@NotNull String imageIcon) {
        this.imageIcon = imageIcon;
    }

    @NotNull
    public final String getStartIcon() {
        return this.startIcon;
    }

    public final void setStartIcon(@NotNull String startIcon) {
        this.startIcon = startIcon;
    }

    @NotNull
    public final String getVideoIcon() {
        return this.videoIcon;
    }

    public final void setVideoIcon(@NotNull String videoIcon) {
        this.videoIcon = videoIcon;
    }
}
