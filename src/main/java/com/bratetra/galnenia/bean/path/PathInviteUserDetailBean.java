/*
 * Carries one invitation record: the route group and user ids, a numeric id, status flags,
 * timestamps, and optionally the full group and two user objects. The three id strings start as ""
 * rather than null, so their @NotNull getters return an empty string on a new instance. These
 * annotations are not checked at runtime, so a setter given null still stores it. The nested
 * PathInviteRouteCooperateBean and both PathUserBean fields start null and change only through
 * their own setters.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 邀请好友信息明细
 */
public final class PathInviteUserDetailBean implements Serializable {
    /**
     * The same group id can also appear inside routeCooperate. Nothing here keeps the two in step,
     * so setting one leaves the other unchanged.
     */
    @NotNull
    private String routeCooperateId = "";
    @NotNull
    private String userId = "";
    /**
     * Unlike the route group bean, the primitive fields here take Java's defaults: createdAt,
     * updatedAt, readed, inviteStatus and id read 0, and inviteExpire reads false until set.
     */
    private long createdAt;
    private boolean inviteExpire;
    private int readed;
    private int inviteStatus;
    private long updatedAt;
    private int id;
    @Nullable
    private PathInviteRouteCooperateBean routeCooperate;
    @Nullable
    private PathUserBean inviteUser;
    @Nullable
    private PathUserBean user;
    /**
     * Stored apart from the inviteUser and user objects, and no setter in this class updates any
     * field but its own. A caller who changes an id must update any related object itself.
     */
    @NotNull
    private String inviteUserId = "";

    public PathInviteUserDetailBean() {
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final boolean getInviteExpire() {
        return this.inviteExpire;
    }

    public final void setInviteExpire(boolean inviteExpire) {
        this.inviteExpire = inviteExpire;
    }

    public final int getInviteStatus() {
        return this.inviteStatus;
    }

    public final void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    @Nullable
    public final PathUserBean getInviteUser() {
        return this.inviteUser;
    }

    public final void setInviteUser(@Nullable PathUserBean inviteUser) {
        this.inviteUser = inviteUser;
    }

    @NotNull
    public final String getInviteUserId() {
        return this.inviteUserId;
    }

    public final void setInviteUserId(@NotNull String inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    public final int getReaded() {
        return this.readed;
    }

    public final void setReaded(int readed) {
        this.readed = readed;
    }

    @Nullable
    public final PathInviteRouteCooperateBean getRouteCooperate() {
        return this.routeCooperate;
    }

    public final void setRouteCooperate(@Nullable PathInviteRouteCooperateBean routeCooperate) {
        this.routeCooperate = routeCooperate;
    }

    @NotNull
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    public final void setRouteCooperateId(@NotNull String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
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
