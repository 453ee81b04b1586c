/*
 * Mutable record of one place, made of text location and name fields, nullable Long timestamps, a
 * numeric distance, a status and a favourite flag. Each setter stores its argument unchanged and
 * each getter returns the stored value. None of the fields is transient, so all of them take part
 * in default Java serialization.
 */
package com.bratetra.galnenia.bean.poi;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PlacePoiBean implements Serializable {
    @Nullable
    private String altitude;
    @Nullable
    private String coordinate;
    /**
     * The timestamp is a boxed Long, so an unset value is null rather than 0.
     */
    @Nullable
    private Long createdAt;
    /**
     * Distance is a primitive double, so it defaults to 0.0 rather than null when never set, and a
     * zero cannot be told apart from a missing value.
     */
    private double distance;
    @Nullable
    private String extName;
    @Nullable
    private String name;
    @Nullable
    private String placeId;
    /**
     * Status is a boxed Integer, so unboxing it to int throws NullPointerException while it is
     * unset.
     */
    @Nullable
    private Integer status;
    @Nullable
    private Long updatedAt;
    @Nullable
    private String userId;
    /**
     * Unlike the other fields, this flag starts true, so a new instance counts as favourite until
     * setFavourite(false) is called.
     */
    private boolean isFavourite = true;

    @Nullable
    public final String getAltitude() {
        return altitude;
    }

    @Nullable
    public final String getCoordinate() {
        return coordinate;
    }

    @Nullable
    public final Long getCreatedAt() {
        return createdAt;
    }

    public final double getDistance() {
        return distance;
    }

    @Nullable
    public final String getExtName() {
        return extName;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getPlaceId() {
        return placeId;
    }

    @Nullable
    public final Integer getStatus() {
        return status;
    }

    @Nullable
    public final Long getUpdatedAt() {
        return updatedAt;
    }

    @Nullable
    public final String getUserId() {
        return userId;
    }

    /**
     * Returns the flag, which is true on a fresh instance because of its initializer.
     */
    public final boolean isFavourite() {
        return isFavourite;
    }

    public final void setAltitude(@Nullable String altitude) {
        this.altitude = altitude;
    }

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setCreatedAt(@Nullable Long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDistance(double distance) {
        this.distance = distance;
    }

    public final void setExtName(@Nullable String extName) {
        this.extName = extName;
    }

    /**
     * Writes the same isFavourite field that isFavourite() reads.
     */
    public final void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPlaceId(@Nullable String placeId) {
        this.placeId = placeId;
    }

    public final void setStatus(@Nullable Integer status) {
        this.status = status;
    }

    public final void setUpdatedAt(@Nullable Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }
}
