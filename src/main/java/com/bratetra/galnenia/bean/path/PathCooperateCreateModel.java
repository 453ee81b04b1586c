/*
 * Holds a cooperative route record as a plain serializable object: the routeId, routeCooperateId
 * and imGroupId identifiers, a name and cover, an optional nested route detail, member data, a
 * user object and a userId. Every method is a direct getter or setter with no validation or
 * derived values, so the object keeps whatever the caller last stored. Four strings (the three
 * identifiers and the name) start as empty strings rather than null, while the object-valued
 * fields start null and must be checked before use.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathCooperateCreateModel implements Serializable {
    @Nullable
    private String cover;
    /**
     * The member list and memberNum are stored independently; nothing here recounts the list, so
     * memberNum can differ from memberList.size() unless the caller sets both.
     */
    @Nullable
    private List<PathMemberListBean> memberList;
    private int memberNum;
    private int playStatus;
    @Nullable
    private PathDetailBean route;
    private long updatedAt;
    @Nullable
    private PathUserBean user;
    @Nullable
    private String userId;
    /**
     * An empty string marks an identifier not yet assigned; code testing for "no id" must use
     * isEmpty(), since the getter does not return null as long as callers keep the setter
     * contract.
     */
    @NotNull
    private String routeId = "";
    @NotNull
    private String routeCooperateId = "";
    @NotNull
    private String imGroupId = "";
    @NotNull
    private String name = "";

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    @NotNull
    public final String getImGroupId() {
        return this.imGroupId;
    }

    @Nullable
    public final List<PathMemberListBean> getMemberList() {
        return this.memberList;
    }

    public final int getMemberNum() {
        return this.memberNum;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final int getPlayStatus() {
        return this.playStatus;
    }

    @Nullable
    public final PathDetailBean getRoute() {
        return this.route;
    }

    @NotNull
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    @NotNull
    public final String getRouteId() {
        return this.routeId;
    }

    public final long getUpdatedAt() {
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

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    /**
     * The annotation documents the contract only; passing null here breaks the guarantee that
     * getImGroupId returns a non-null string.
     */
    public final void setImGroupId(@NotNull String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public final void setMemberList(@Nullable List<PathMemberListBean> memberList) {
        this.memberList = memberList;
    }

    public final void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public final void setName(@NotNull String name) {
        this.name = name;
    }

    public final void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public final void setRoute(@Nullable PathDetailBean route) {
        this.route = route;
    }

    public final void setRouteCooperateId(@NotNull String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }

    public final void setRouteId(@NotNull String routeId) {
        this.routeId = routeId;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUser(@Nullable PathUserBean user) {
        this.user = user;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }
}
