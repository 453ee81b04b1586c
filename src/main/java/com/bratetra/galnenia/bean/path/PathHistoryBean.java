/*
 * Records one entry of route history: a route identifier, an optional nested route detail and an
 * update time. routeID is a separate field from the nested route's getRouteId(), and no code keeps
 * the two equal.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PathHistoryBean implements Serializable {
    @Nullable
    private PathDetailBean route;
    @Nullable
    private String routeID;
    @Nullable
    private Long updatedAt;

    @Nullable
    public final PathDetailBean getRoute() {
        return this.route;
    }

    @Nullable
    public final String getRouteID() {
        return this.routeID;
    }

    @Nullable
    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setRoute(@Nullable PathDetailBean route) {
        this.route = route;
    }

    public final void setRouteID(@Nullable String routeID) {
        this.routeID = routeID;
    }

    public final void setUpdatedAt(@Nullable Long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
