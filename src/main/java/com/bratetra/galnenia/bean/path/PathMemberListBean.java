/*
 * Describes one member of a route group: ids linking the member to the group, route and play, a
 * role and status, a recorded track of LocationRecord points, timestamps, and optional user, play
 * and color objects. PathInviteRouteCooperateBean holds a list of these, and each may carry a
 * PathMemberRoutePlayModel with the member's play figures and a PathMemberColorModel for display.
 */
package com.bratetra.galnenia.bean.path;

import app.bean.LocationRecord;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 成员信息
 */
public final class PathMemberListBean implements Serializable {
    @NotNull
    private String routeCooperateId = "";
    @NotNull
    private String userId = "";
    /**
     * Kept as a long here, while PathMemberRoutePlayModel and PathInviteRouteCooperateBean store
     * routeId as a String, so matching a member to its play or group by route needs a conversion.
     */
    private long routeId = 1;
    @NotNull
    private String routePlayId = "";
    /**
     * roleType, status and both timestamps start at 1 rather than 0, so an instance built without
     * them reports 1.
     */
    private int roleType = 1;
    /**
     * Starts as an empty ArrayList, so getPath returns an empty list rather than null until it is
     * replaced. The getter hands out this same list, so adding points through it changes the bean.
     * Serializing the bean also serializes each LocationRecord, which must itself be serializable,
     * or a NotSerializableException is thrown.
     */
    @NotNull
    private ArrayList<LocationRecord> path = new ArrayList<>();
    private int status = 1;
    private long createdAt = 1;
    private long updatedAt = 1;
    @Nullable
    private PathUserBean user;
    @Nullable
    private PathMemberRoutePlayModel routePlay;
    @Nullable
    private PathMemberColorModel color;

    public PathMemberListBean() {
    }

    @Nullable
    public final PathMemberColorModel getColor() {
        return this.color;
    }

    public final void setColor(@Nullable PathMemberColorModel color) {
        this.color = color;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @NotNull
    public final ArrayList<LocationRecord> getPath() {
        return this.path;
    }

    public final void setPath(@NotNull ArrayList<LocationRecord> path) {
        this.path = path;
    }

    public final int getRoleType() {
        return this.roleType;
    }

    public final void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    @NotNull
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    public final void setRouteCooperateId(@NotNull String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }

    public final long getRouteId() {
        return this.routeId;
    }

    public final void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    @Nullable
    public final PathMemberRoutePlayModel getRoutePlay() {
        return this.routePlay;
    }

    public final void setRoutePlay(@Nullable PathMemberRoutePlayModel routePlay) {
        this.routePlay = routePlay;
    }

    @NotNull
    public final String getRoutePlayId() {
        return this.routePlayId;
    }

    public final void setRoutePlayId(@NotNull String routePlayId) {
        this.routePlayId = routePlayId;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Nullable
    public final PathUserBean getUser() {
        return this.user;
    }

    public final void setUser(@Nullable PathUserBean user) {
        this.user = user;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(@NotNull String userId) {
        this.userId = userId;
    }
}
