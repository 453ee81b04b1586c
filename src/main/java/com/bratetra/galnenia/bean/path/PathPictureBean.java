/*
 * Describes one picture with a coordinate string, a url, a size and two numbers, h and w. It is
 * marked as a Room entity, so Room maps it to a table. Three of its columns take names from
 * @ColumnInfo, while h and w keep their field names as column names.
 */
package com.bratetra.galnenia.bean.path;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * 文件信息
 */
@Entity
public final class PathPictureBean implements Serializable {
    /**
     * Starts as the text "0.0,0.0" rather than "", so a new instance already holds two
     * comma-separated zeros.
     */
    @ColumnInfo(name = "res_image_coordinate")
    @NotNull
    private String coordinate = "0.0,0.0";
    @ColumnInfo(name = "res_image_url")
    @NotNull
    private String url = "";
    @ColumnInfo(name = "res_image_size")
    private double size;
    private double h;
    private double w;

    public PathPictureBean() {
    }

    @NotNull
    public final String getCoordinate() {
        return this.coordinate;
    }

    public final void setCoordinate(@NotNull String coordinate) {
        this.coordinate = coordinate;
    }

    public final double getH() {
        return this.h;
    }

    public final void setH(double h) {
        this.h = h;
    }

    public final double getSize() {
        return this.size;
    }

    public final void setSize(double size) {
        this.size = size;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@NotNull String url) {
        this.url = url;
    }

    public final double getW() {
        return this.w;
    }

    public final void setW(double w) {
        this.w = w;
    }
}
