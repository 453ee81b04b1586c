/*
 * Groups resources at one location: a geohash identifier and coordinate text, a resource type, a
 * resource list and a list of the picture library's LocalMedia items. mediaList starts as an empty
 * ArrayList and the getter hands out that live list, so callers can add picked media directly;
 * resList instead starts null.
 */
package com.bratetra.galnenia.bean.path;

import app.bean.PathResource;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathGroupResBean implements Serializable {
    @Nullable
    private String geoCoordinate;
    @Nullable
    private String geohashId;
    @Nullable
    private List<PathResource> resList;
    @Nullable
    private Integer resType;
    /**
     * Non-null by default; setMediaList replaces the list reference rather than copying items, so
     * the caller's list becomes shared with this object.
     */
    @NotNull
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();

    @Nullable
    public final String getGeoCoordinate() {
        return this.geoCoordinate;
    }

    @Nullable
    public final String getGeohashId() {
        return this.geohashId;
    }

    @NotNull
    public final ArrayList<LocalMedia> getMediaList() {
        return this.mediaList;
    }

    @Nullable
    public final List<PathResource> getResList() {
        return this.resList;
    }

    @Nullable
    public final Integer getResType() {
        return this.resType;
    }

    public final void setGeoCoordinate(@Nullable String geoCoordinate) {
        this.geoCoordinate = geoCoordinate;
    }

    public final void setGeohashId(@Nullable String geohashId) {
        this.geohashId = geohashId;
    }

    public final void setMediaList(@NotNull ArrayList<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public final void setResList(@Nullable List<PathResource> resList) {
        this.resList = resList;
    }

    public final void setResType(@Nullable Integer resType) {
        this.resType = resType;
    }
}
