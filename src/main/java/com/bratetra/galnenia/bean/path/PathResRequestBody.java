/*
 * Groups lists of PathPictureBean and PathVideoBean entries with three id strings into one
 * Serializable body. Every field is nullable and stays null until its setter runs.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PathResRequestBody implements Serializable {
    /**
     * The setters store the caller's List reference as given, so later changes to that list show
     * up here. For Java serialization to succeed, the list implementation and its elements must
     * also be Serializable.
     */
    @Nullable
    private List<PathPictureBean> resImageList;
    @Nullable
    private List<PathVideoBean> resVideoList;
    /**
     * routeCooperateId and routePlayId are independent fields, and nothing here requires either
     * one to be set or checks that they belong together.
     */
    @Nullable
    private String routeCooperateId;
    @Nullable
    private String routePlayId;
    @Nullable
    private String userId;


    @Nullable
    public final List<PathPictureBean> getResImageList() {
        return this.resImageList;
    }

    @Nullable
    public final List<PathVideoBean> getResVideoList() {
        return this.resVideoList;
    }

    @Nullable
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    @Nullable
    public final String getRoutePlayId() {
        return this.routePlayId;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setResImageList(@Nullable List<PathPictureBean> resImageList) {
        this.resImageList = resImageList;
    }

    public final void setResVideoList(@Nullable List<PathVideoBean> resVideoList) {
        this.resVideoList = resVideoList;
    }

    public final void setRouteCooperateId(@Nullable String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }

    public final void setRoutePlayId(@Nullable String routePlayId) {
        this.routePlayId = routePlayId;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }
}
