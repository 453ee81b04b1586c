/*
 * Describes one entry identified by routeCooperateId. It holds the route it builds on, both as a
 * routeId string and as an optional embedded PathDetailBean, and an owner, both as userId and as
 * an optional PathUserBean. It also holds a member list with a separate memberNum, a name, a
 * cover, an imGroupId, a play status, and creation and update times. Every field is a nullable
 * reference that starts as null, so a partly filled instance is normal and each read needs a null
 * check. Each pair of overlapping fields is stored independently, and no setter updates its
 * partner.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PathRouteCooperateBean implements Serializable {
    @Nullable
    private String cover;
    /**
     * createRouteId and routeId are two distinct strings, and no rule here ties them together.
     */
    @Nullable
    private String createRouteId;
    /**
     * createdAt is a boxed Long, so long x = getCreatedAt() throws NullPointerException while the
     * value is missing. The same holds for updatedAt, memberNum and playStatus.
     */
    @Nullable
    private Long createdAt;
    @Nullable
    private String imGroupId;
    /**
     * memberNum is not computed from memberList, so a list of 3 members next to a memberNum of 5
     * is accepted as is. The list reference is also stored without copying.
     */
    @Nullable
    private List<PathGroupMemberBean> memberList;
    @Nullable
    private Integer memberNum;
    @Nullable
    private String name;
    @Nullable
    private Integer playStatus;
    @Nullable
    private PathDetailBean route;
    @Nullable
    private String routeCooperateId;
    @Nullable
    private String routeId;
    @Nullable
    private Long updatedAt;
    @Nullable
    private PathUserBean user;
    @Nullable
    private String userId;

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    @Nullable
    public final String getCreateRouteId() {
        return this.createRouteId;
    }

    @Nullable
    public final Long getCreatedAt() {
        return this.createdAt;
    }

    @Nullable
    public final String getImGroupId() {
        return this.imGroupId;
    }

    @Nullable
    public final List<PathGroupMemberBean> getMemberList() {
        return this.memberList;
    }

    @Nullable
    public final Integer getMemberNum() {
        return this.memberNum;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Integer getPlayStatus() {
        return this.playStatus;
    }

    @Nullable
    public final PathDetailBean getRoute() {
        return this.route;
    }

    @Nullable
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    @Nullable
    public final String getRouteId() {
        return this.routeId;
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

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    public final void setCreateRouteId(@Nullable String createRouteId) {
        this.createRouteId = createRouteId;
    }

    public final void setCreatedAt(@Nullable Long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setImGroupId(@Nullable String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public final void setMemberList(@Nullable List<PathGroupMemberBean> memberList) {
        this.memberList = memberList;
    }

    public final void setMemberNum(@Nullable Integer memberNum) {
        this.memberNum = memberNum;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPlayStatus(@Nullable Integer playStatus) {
        this.playStatus = playStatus;
    }

    public final void setRoute(@Nullable PathDetailBean route) {
        this.route = route;
    }

    public final void setRouteCooperateId(@Nullable String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }

    public final void setRouteId(@Nullable String routeId) {
        this.routeId = routeId;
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
