/*
 * Holds one shared route group as it arrives with an invitation: ids for the group, its chat
 * group, its user and its route, a name and cover, counters, timestamps, the member list and the
 * route detail. Values go in through setters and come back unchanged through getters, with no
 * logic between them. PathInviteUserDetailBean embeds one as routeCooperate, and each entry of
 * memberList is a PathMemberListBean. No setter checks its argument, so the @Nullable marks only
 * tell readers to null-check what they get back.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 路书分组信息
 */
public final class PathInviteRouteCooperateBean implements Serializable {
    @Nullable
    private String routeCooperateId;
    @Nullable
    private String imGroupId;
    @Nullable
    private String userId;
    @Nullable
    private String routeId;
    @Nullable
    private String name;
    @Nullable
    private String cover;
    /**
     * The four numeric fields start at 1, not 0, so a new instance reports memberNum 1, playStatus
     * 1 and both timestamps 1 until a setter overwrites them.
     */
    private int memberNum = 1;
    private int playStatus = 1;
    private long createdAt = 1;
    private long updatedAt = 1;
    /**
     * Stored and returned by reference, so a caller that edits the list from getMemberList edits
     * this bean's list; null means no list has been set.
     */
    @Nullable
    private List<PathMemberListBean> memberList;
    /**
     * routeId above is a String, while PathMemberListBean keeps its routeId as a long, so matching
     * members to this group by route needs a conversion.
     */
    @Nullable
    private PathDetailBean route;

    public PathInviteRouteCooperateBean() {
    }

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Nullable
    public final String getImGroupId() {
        return this.imGroupId;
    }

    public final void setImGroupId(@Nullable String imGroupId) {
        this.imGroupId = imGroupId;
    }

    @Nullable
    public final List<PathMemberListBean> getMemberList() {
        return this.memberList;
    }

    public final void setMemberList(@Nullable List<PathMemberListBean> memberList) {
        this.memberList = memberList;
    }

    public final int getMemberNum() {
        return this.memberNum;
    }

    public final void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final int getPlayStatus() {
        return this.playStatus;
    }

    public final void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    @Nullable
    public final PathDetailBean getRoute() {
        return this.route;
    }

    public final void setRoute(@Nullable PathDetailBean route) {
        this.route = route;
    }

    @Nullable
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    public final void setRouteCooperateId(@Nullable String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }

    @Nullable
    public final String getRouteId() {
        return this.routeId;
    }

    public final void setRouteId(@Nullable String routeId) {
        this.routeId = routeId;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }
}
