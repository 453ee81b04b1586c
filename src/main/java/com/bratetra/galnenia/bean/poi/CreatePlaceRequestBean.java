/*
 * Mutable holder of four nullable strings that a caller fills through setters and reads back
 * through getters. Every value, including altitude and coordinate, is kept as text with no
 * parsing, validation or trimming.
 */
package com.bratetra.galnenia.bean.poi;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class CreatePlaceRequestBean implements Serializable {
    /**
     * Altitude is stored as a string, so whoever builds or reads the bean decides its numeric
     * format.
     */
    @Nullable
    private String altitude;
    @Nullable
    private String coordinate;
    @Nullable
    private String extName;
    @Nullable
    private String name;

    @Nullable
    public final String getAltitude() {
        return altitude;
    }

    @Nullable
    public final String getCoordinate() {
        return coordinate;
    }

    @Nullable
    public final String getExtName() {
        return extName;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setAltitude(@Nullable String altitude) {
        this.altitude = altitude;
    }

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setExtName(@Nullable String extName) {
        this.extName = extName;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
