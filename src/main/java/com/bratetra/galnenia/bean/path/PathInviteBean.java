/*
 * Models one invitation to a cooperative route session, with inviter and invitee users and
 * identifiers, the nested session, read and expiry flags and timestamps. It implements the adapter
 * library's MultiItemEntity, so a multi-type list adapter calls getItemType to choose a row
 * layout, and that method is the only one here that computes rather than returns a stored value.
 * The nested Type class holds the three view-type constants it returns.
 */
package com.bratetra.galnenia.bean.path;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathInviteBean implements Serializable, MultiItemEntity {
    private long createdAt;
    private boolean inviteExpire;
    /**
     * Only the value 1 is singled out by getItemType; every other status maps to the prepare
     * layout unless the invite has expired.
     */
    private int inviteStatus;
    @Nullable
    private PathUserBean inviteUser;
    private boolean isOwner;
    /**
     * Stored as an int rather than a boolean; the code assigns no meaning to its values.
     */
    private int readed;
    @Nullable
    private PathRouteCooperateBean routeCooperate;
    private long updatedAt;
    @Nullable
    private PathUserBean user;
    @Nullable
    private String userCoordinate;
    @NotNull
    private String id = "";
    @NotNull
    private String routeCooperateId = "";
    @NotNull
    private String userId = "";
    @NotNull
    private String inviteUserId = "";

    /**
     * Constant holder for the item types; the private constructor and the single INSTANCE mean no
     * other instances are created, and the constants are read as Type.PATH_FINISH and so on.
     */
    public static final class Type {
        public static final int PATH_FINISH = 2;
        public static final int PATH_PREPARE = 0;
        public static final int PATH_WORKING = 1;

        @NotNull
        public static final Type INSTANCE = new Type();

        private Type() {
        }
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final boolean getInviteExpire() {
        return this.inviteExpire;
    }

    public final int getInviteStatus() {
        return this.inviteStatus;
    }

    @Nullable
    public final PathUserBean getInviteUser() {
        return this.inviteUser;
    }

    @NotNull
    public final String getInviteUserId() {
        return this.inviteUserId;
    }

    /**
     * Expiry wins over status: inviteExpire true gives PATH_FINISH (2) whatever inviteStatus is;
     * otherwise inviteStatus 1 gives PATH_WORKING (1), and any other value, for example 0 or 3,
     * gives PATH_PREPARE (0). Changing a constant's number changes which layout the adapter picks.
     */
    @Override
    public int getItemType() {
        return this.inviteExpire ? Type.PATH_FINISH : this.inviteStatus == 1 ? Type.PATH_WORKING : Type.PATH_PREPARE;
    }

    public final int getReaded() {
        return this.readed;
    }

    @Nullable
    public final PathRouteCooperateBean getRouteCooperate() {
        return this.routeCooperate;
    }

    @NotNull
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Nullable
    public final PathUserBean getUser() {
        return this.user;
    }

    @Nullable
    public final String getUserCoordinate() {
        return this.userCoordinate;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    public final boolean isOwner() {
        return this.isOwner;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setId(@NotNull String id) {
        this.id = id;
    }

    public final void setInviteExpire(boolean inviteExpire) {
        this.inviteExpire = inviteExpire;
    }

    public final void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public final void setInviteUser(@Nullable PathUserBean inviteUser) {
        this.inviteUser = inviteUser;
    }

    public final void setInviteUserId(@NotNull String inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    /**
     * Setter for the owner flag, paired with isOwner() as the boolean property "owner".
     */
    public final void setOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    public final void setReaded(int readed) {
        this.readed = readed;
    }

    public final void setRouteCooperate(@Nullable PathRouteCooperateBean routeCooperate) {
        this.routeCooperate = routeCooperate;
    }

    public final void setRouteCooperateId(@NotNull String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUser(@Nullable PathUserBean user) {
        this.user = user;
    }

    public final void setUserCoordinate(@Nullable String userCoordinate) {
        this.userCoordinate = userCoordinate;
    }

    public final void setUserId(@NotNull String userId) {
        this.userId = userId;
    }
}
