/*
 * Describes one member of a cooperative route session as a serializable record: session and play
 * identifiers, an optional nested play record, role, status, timestamps, display color and user
 * data. Every field is nullable and starts null, and each accessor only stores or returns a
 * reference, so the class enforces no link between its fields.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PathGroupMemberBean implements Serializable {
    @Nullable
    private MemberColor color;
    @Nullable
    private Long createdAt;
    /**
     * roleType and status are Longs with no meaning assigned here; compare them with equals after
     * a null check rather than with == against another boxed value, since == on two Long objects
     * compares references.
     */
    @Nullable
    private Long roleType;
    @Nullable
    private String routeCooperateId;
    /**
     * The nested play record and routePlayId are set separately; nothing here checks that the
     * record's own identifier matches routePlayId.
     */
    @Nullable
    private PathNewRoutePlayBean routePlay;
    @Nullable
    private String routePlayId;
    @Nullable
    private Long status;
    @Nullable
    private Long updatedAt;
    /**
     * user and userId are likewise independent fields, with no check that they refer to the same
     * user.
     */
    @Nullable
    private PathUserBean user;
    @Nullable
    private String userId;

    @Nullable
    public final MemberColor getColor() {
        return this.color;
    }

    @Nullable
    public final Long getCreatedAt() {
        return this.createdAt;
    }

    @Nullable
    public final Long getRoleType() {
        return this.roleType;
    }

    @Nullable
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    @Nullable
    public final PathNewRoutePlayBean getRoutePlay() {
        return this.routePlay;
    }

    @Nullable
    public final String getRoutePlayId() {
        return this.routePlayId;
    }

    @Nullable
    public final Long getStatus() {
        return this.status;
    }

    @Nullable
    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    @Nullable
    public final PathUserBean getUser() {
        return this.user;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setColor(@Nullable MemberColor color) {
        this.color = color;
    }

    public final void setCreatedAt(@Nullable Long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setRoleType(@Nullable Long roleType) {
        this.roleType = roleType;
    }

    public final void setRouteCooperateId(@Nullable String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }

    public final void setRoutePlay(@Nullable PathNewRoutePlayBean routePlay) {
        this.routePlay = routePlay;
    }

    public final void setRoutePlayId(@Nullable String routePlayId) {
        this.routePlayId = routePlayId;
    }

    public final void setStatus(@Nullable Long status) {
        this.status = status;
    }

    public final void setUpdatedAt(@Nullable Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUser(@Nullable PathUserBean user) {
        this.user = user;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }
}
