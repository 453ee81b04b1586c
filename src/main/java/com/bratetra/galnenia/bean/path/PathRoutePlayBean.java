/*
 * Holds one routePlayId entry linked to a routeCooperateId and a userId. It also has a numeric
 * routeId, a roleType, a status, two timestamps and optional embedded color, routePlay and user
 * objects. The constructor fills every non-null field, so a new instance never reports null for
 * the three ids and never reports 0 for the numeric fields.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathRoutePlayBean implements Serializable {
    @Nullable
    private PathMemberColorModel color;
    private long createdAt;
    private int roleType;
    @NotNull
    private String routeCooperateId;
    /**
     * routeId is a long here, whereas PathRecommendBean and PathRouteCooperateBean keep routeId as
     * a String. Moving a value between them needs a conversion such as Long.parseLong, which
     * throws NumberFormatException on an empty or non-numeric string.
     */
    private long routeId;
    @Nullable
    private PathMemberRoutePlayModel routePlay;
    @NotNull
    private String routePlayId;
    private int status;
    private long updatedAt;
    @Nullable
    private PathUserBean user;
    @NotNull
    private String userId;

    /**
     * Fills routeCooperateId, userId and routePlayId with "" and sets routeId, roleType, status,
     * createdAt and updatedAt to 1. Code that tests for 0 to detect an unset value will therefore
     * find none on a fresh instance.
     */
    public PathRoutePlayBean() {
        this.routeCooperateId = "";
        this.userId = "";
        this.routeId = 1L;
        this.routePlayId = "";
        this.roleType = 1;
        this.status = 1;
        this.createdAt = 1L;
        this.updatedAt = 1L;
    }

    @Nullable
    public final PathMemberColorModel getColor() {
        return this.color;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final int getRoleType() {
        return this.roleType;
    }

    @NotNull
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    public final long getRouteId() {
        return this.routeId;
    }

    @Nullable
    public final PathMemberRoutePlayModel getRoutePlay() {
        return this.routePlay;
    }

    @NotNull
    public final String getRoutePlayId() {
        return this.routePlayId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Nullable
    public final PathUserBean getUser() {
        return this.user;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    public final void setColor(@Nullable PathMemberColorModel color) {
        this.color = color;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public final void setRouteCooperateId(@NotNull String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }

    public final void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public final void setRoutePlay(@Nullable PathMemberRoutePlayModel routePlay) {
        this.routePlay = routePlay;
    }

    public final void setRoutePlayId(@NotNull String routePlayId) {
        this.routePlayId = routePlayId;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUser(@Nullable PathUserBean user) {
        this.user = user;
    }

    public final void setUserId(@NotNull String userId) {
        this.userId = userId;
    }
}
