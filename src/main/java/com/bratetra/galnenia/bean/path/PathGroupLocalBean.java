/*
 * Ties one route member to the map overlays drawn for them, a route polyline and a start marker,
 * and to the location records collected for that route. The record list starts empty and non-null;
 * the getter returns the live list, so callers append to it in place, while setPathRecord swaps in
 * a whole new list.
 */
package com.bratetra.galnenia.bean.path;

import app.bean.LocationRecord;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathGroupLocalBean implements Serializable {
    @Nullable
    private PathMemberListBean member;
    /**
     * Polyline and marker start null until a caller creates and stores them, so map code must
     * check for null before updating or removing them.
     */
    @Nullable
    private Polyline pathPolyline;
    @Nullable
    private Marker startMarker;
    @NotNull
    private ArrayList<LocationRecord> pathRecord = new ArrayList<>();

    @Nullable
    public final PathMemberListBean getMember() {
        return this.member;
    }

    @Nullable
    public final Polyline getPathPolyline() {
        return this.pathPolyline;
    }

    @NotNull
    public final ArrayList<LocationRecord> getPathRecord() {
        return this.pathRecord;
    }

    @Nullable
    public final Marker getStartMarker() {
        return this.startMarker;
    }

    public final void setMember(@Nullable PathMemberListBean member) {
        this.member = member;
    }

    public final void setPathPolyline(@Nullable Polyline pathPolyline) {
        this.pathPolyline = pathPolyline;
    }

    public final void setPathRecord(@NotNull ArrayList<LocationRecord> pathRecord) {
        this.pathRecord = pathRecord;
    }

    public final void setStartMarker(@Nullable Marker startMarker) {
        this.startMarker = startMarker;
    }
}
