/*
 * Pairs a routeId and a cover string with an optional embedded PathDetailBean, and all three are
 * nullable and mutable. routeId is stored separately from route, so setting one does not change
 * the other, and the two can point at different routes.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PathRecommendBean implements Serializable {
    @Nullable
    private String cover;
    @Nullable
    private PathDetailBean route;
    @Nullable
    private String routeId;


    @Nullable
    public final String getCover() {
        return this.cover;
    }

    @Nullable
    public final PathDetailBean getRoute() {
        return this.route;
    }

    @Nullable
    public final String getRouteId() {
        return this.routeId;
    }

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    public final void setRoute(@Nullable PathDetailBean route) {
        this.route = route;
    }

    public final void setRouteId(@Nullable String routeId) {
        this.routeId = routeId;
    }
}
