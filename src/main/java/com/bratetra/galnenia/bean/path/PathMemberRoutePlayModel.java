/*
 * Records one member's play of a route. It holds ids for the play, route, group and user, the mode
 * and route type, distance, duration, speed and calories, climb and altitude difference, start and
 * end points, a start time, a detail file, resource lists and the route detail. PathMemberListBean
 * refers to one as routePlay. The bean computes and checks nothing, so what matters most is the
 * value each field starts with.
 */
package com.bratetra.galnenia.bean.path;

import app.bean.PathResource;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 成员详情信息
 */
public final class PathMemberRoutePlayModel implements Serializable {
    @NotNull
    private String routePlayId = "";
    @NotNull
    private String routeId = "";
    /**
     * mode, routeType and playStatus start at 1, while createdAt, updatedAt, duration, speed and
     * calorie take Java's default of 0.
     */
    private int mode = 1;
    private long createdAt;
    private long updatedAt;
    @NotNull
    private String routeCooperateId = "";
    private int routeType = 1;
    @NotNull
    private String userId = "";
    /**
     * Distance is a String here but a Double in PathNewRoutePlayBean, so moving a value between
     * the two needs parsing or formatting; "" is the unset value.
     */
    @NotNull
    private String distance = "";
    private float duration;
    private float speed;
    private float calorie;
    /**
     * A boxed Float, unlike the primitive figures above, so null can mean no value was given.
     * Unboxing a null result of getClimb or getAltitudeDiff into a float throws
     * NullPointerException.
     */
    @Nullable
    private Float climb;
    @Nullable
    private Float altitudeDiff;
    private int playStatus = 1;
    @Nullable
    private PathPointBean startPoint;
    @Nullable
    private PathPointBean endPoint;
    /**
     * Starts as 0L, not null, so getStartAt returns 0 until set. Only an explicit setStartAt(null)
     * makes it null, after which unboxing it throws NullPointerException.
     */
    @Nullable
    private Long startAt = 0L;
    @Nullable
    private String detailFileString;
    @Nullable
    private String detailFileUrl;
    /**
     * Both resource lists start null rather than empty, so readers must null-check before
     * iterating them. The getters return the stored reference, so edits through it reach the bean.
     * Serializing the bean requires every PathResource and PathGroupResBean inside to be
     * serializable.
     */
    @Nullable
    private List<PathResource> resList;
    @Nullable
    private List<PathGroupResBean> resGroupList;
    /**
     * The same PathDetailBean type as the route field of PathInviteRouteCooperateBean; the two
     * references are set independently.
     */
    @Nullable
    private PathDetailBean route;

    public PathMemberRoutePlayModel() {
    }

    @Nullable
    public final Float getAltitudeDiff() {
        return this.altitudeDiff;
    }

    public final void setAltitudeDiff(@Nullable Float altitudeDiff) {
        this.altitudeDiff = altitudeDiff;
    }

    public final float getCalorie() {
        return this.calorie;
    }

    public final void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    @Nullable
    public final Float getClimb() {
        return this.climb;
    }

    public final void setClimb(@Nullable Float climb) {
        this.climb = climb;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Nullable
    public final String getDetailFileString() {
        return this.detailFileString;
    }

    public final void setDetailFileString(@Nullable String detailFileString) {
        this.detailFileString = detailFileString;
    }

    @Nullable
    public final String getDetailFileUrl() {
        return this.detailFileUrl;
    }

    @NotNull
    public final String getDistance() {
        return this.distance;
    }

    public final void setDistance(@NotNull String distance) {
        this.distance = distance;
    }

    public final float getDuration() {
        return this.duration;
    }

    public final void setDuration(float duration) {
        this.duration = duration;
    }

    @Nullable
    public final PathPointBean getEndPoint() {
        return this.endPoint;
    }

    public final void setEndPoint(@Nullable PathPointBean endPoint) {
        this.endPoint = endPoint;
    }

    public final int getMode() {
        return this.mode;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final int getPlayStatus() {
        return this.playStatus;
    }

    public final void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    @Nullable
    public final List<PathGroupResBean> getResGroupList() {
        return this.resGroupList;
    }

    public final void setResGroupList(@Nullable List<PathGroupResBean> resGroupList) {
        this.resGroupList = resGroupList;
    }

    @Nullable
    public final List<PathResource> getResList() {
        return this.resList;
    }

    public final void setResList(@Nullable List<PathResource> resList) {
        this.resList = resList;
    }

    @Nullable
    public final PathDetailBean getRoute() {
        return this.route;
    }

    public final void setRoute(@Nullable PathDetailBean route) {
        this.route = route;
    }

    @NotNull
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    public final void setRouteCooperateId(@NotNull String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }

    @NotNull
    public final String getRouteId() {
        return this.routeId;
    }

    public final void setRouteId(@NotNull String routeId) {
        this.routeId = routeId;
    }

    @NotNull
    public final String getRoutePlayId() {
        return this.routePlayId;
    }

    public final void setRoutePlayId(@NotNull String routePlayId) {
        this.routePlayId = routePlayId;
    }

    public final int getRouteType() {
        return this.routeType;
    }

    public final void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public final float getSpeed() {
        return this.speed;
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    @Nullable
    public final Long getStartAt() {
        return this.startAt;
    }

    public final void setStartAt(@Nullable Long startAt) {
        this.startAt = startAt;
    }

    @Nullable
    public final PathPointBean getStartPoint() {
        return this.startPoint;
    }

    public final void setStartPoint(@Nullable PathPointBean startPoint) {
        this.startPoint = startPoint;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(@NotNull String userId) {
        this.userId = userId;
    }
}
