/*
 * Describes one video resource as a mutable bean that is also a Room entity, and every field has a
 * non-null default.
 */
package com.bratetra.galnenia.bean.path;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

@Entity
public final class PathVideoBean implements Serializable {
    @ColumnInfo(name = "res_video_coordinate")
    @NotNull
    private String coordinate = "0.0,0.0";


    @NotNull
    private String cover = "";
    /**
     * size and d both start at 0.0. coordinate starts as two comma-separated zeros, the same
     * default as the coordinate string in PathPointBean.
     */
    private double d = 0.0;
    @ColumnInfo(name = "res_video_size")
    private double size = 0.0;
    @ColumnInfo(name = "res_video_url")
    @NotNull
    private String url = "";


    @NotNull
    public final String getCoordinate() {
        return this.coordinate;
    }

    @NotNull
    public final String getCover() {
        return this.cover;
    }

    public final double getD() {
        return this.d;
    }

    public final double getSize() {
        return this.size;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final void setCoordinate(@NotNull String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setCover(@NotNull String cover) {
        this.cover = cover;
    }

    public final void setD(double d) {
        this.d = d;
    }

    public final void setSize(double size) {
        this.size = size;
    }

    public final void setUrl(@NotNull String url) {
        this.url = url;
    }
}
