package com.bratetra.galnenia.bean.path;

import app.bean.PathResource;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Carries a member's play of a route as nullable boxed values: ids, timestamps, altitude
 * difference, climb, distance, speed, duration, status, route type, start and end points, a detail
 * file string and url, and separate image, video, group and general resource lists. Every field
 * starts null, and each getter returns exactly what its setter last stored. Its figures use
 * different types from PathMemberRoutePlayModel: distance is a Double against a String, duration a
 * Long against a float, and climb a Double against a Float. Copying between the two beans
 * therefore needs explicit conversion.
 */
public final class PathNewRoutePlayBean implements Serializable {
    @Nullable
    private String userId;
    @Nullable
    private String routePlayId;
    @Nullable
    private String routeCooperateId;
    /**
     * Boxed types let null stand for a missing value. Unboxing a null return from getCreatedAt,
     * getDuration or similar getters into a primitive throws NullPointerException.
     */
    @Nullable
    private Long createdAt;
    @Nullable
    private Long updatedAt;
    @Nullable
    private Double altitudeDiff;
    @Nullable
    private PathPointBean endPoint;
    /**
     * playStatus and routeType are Integer here but int defaulting to 1 in
     * PathMemberRoutePlayModel, so copying a null across needs a chosen fallback, or the unboxing
     * throws.
     */
    @Nullable
    private Integer playStatus;
    @Nullable
    private PathPointBean startPoint;
    @Nullable
    private Double climb;
    /**
     * A Double here, while PathMemberRoutePlayModel keeps distance as a String, so a value such as
     * 1.5 must be formatted to text before it can be set there.
     */
    @Nullable
    private Double distance;
    /**
     * A Long here against a float in PathMemberRoutePlayModel. A duration of 90 becomes 90.0f when
     * copied across, but Long values above 2^24 can lose precision as floats.
     */
    @Nullable
    private Long duration;
    @Nullable
    private Integer routeType;
    @Nullable
    private Double speed;
    @Nullable
    private String detailFileString;
    /**
     * Images, videos and grouped resources sit in three separate lists beside resList.
     * PathMemberRoutePlayModel declares only resList and resGroupList, so the image and video
     * lists have no counterpart there. All four lists start null and are stored by reference.
     */
    @Nullable
    private List<PathPictureBean> resImageList;
    @Nullable
    private List<PathVideoBean> resVideoList;
    @Nullable
    private List<PathGroupResBean> resGroupList;
    @Nullable
    private String detailFileUrl;
    @Nullable
    private List<PathResource> resList;

    public PathNewRoutePlayBean() {
    }

    @Nullable
    public final Double getAltitudeDiff() {
        return altitudeDiff;
    }

    public final void setAltitudeDiff(@Nullable Double altitudeDiff) {
        this.altitudeDiff = altitudeDiff;
    }

    @Nullable
    public final Double getClimb() {
        return climb;
    }

    public final void setClimb(@Nullable Double climb) {
        this.climb = climb;
    }

    @Nullable
    public final Long getCreatedAt() {
        return createdAt;
    }

    public final void setCreatedAt(@Nullable Long createdAt) {
        this.createdAt = createdAt;
    }

    @Nullable
    public final String getDetailFileString() {
        return detailFileString;
    }

    public final void setDetailFileString(@Nullable String detailFileString) {
        this.detailFileString = detailFileString;
    }

    @Nullable
    public final String getDetailFileUrl() {
        return detailFileUrl;
    }

    public final void setDetailFileUrl(@Nullable String detailFileUrl) {
        this.detailFileUrl = detailFileUrl;
    }

    @Nullable
    public final Double getDistance() {
        return distance;
    }

    public final void setDistance(@Nullable Double distance) {
        this.distance = distance;
    }

    @Nullable
    public final Long getDuration() {
        return duration;
    }

    public final void setDuration(@Nullable Long duration) {
        this.duration = duration;
    }

    @Nullable
    public final PathPointBean getEndPoint() {
        return endPoint;
    }

    public final void setEndPoint(@Nullable PathPointBean endPoint) {
        this.endPoint = endPoint;
    }

    @Nullable
    public final Integer getPlayStatus() {
        return playStatus;
    }

    public final void setPlayStatus(@Nullable Integer playStatus) {
        this.playStatus = playStatus;
    }

    @Nullable
    public final List<PathGroupResBean> getResGroupList() {
        return resGroupList;
    }

    public final void setResGroupList(@Nullable List<PathGroupResBean> resGroupList) {
        this.resGroupList = resGroupList;
    }

    @Nullable
    public final List<PathPictureBean> getResImageList() {
        return resImageList;
    }

    public final void setResImageList(@Nullable List<PathPictureBean> resImageList) {
        this.resImageList = resImageList;
    }

    @Nullable
    public final List<PathResource> getResList() {
        return resList;
    }

    public final void setResList(@Nullable List<PathResource> resList) {
        this.resList = resList;
    }

    @Nullable
    public final List<PathVideoBean> getResVideoList() {
        return resVideoList;
    }

    public final void setResVideoList(@Nullable List<PathVideoBean> resVideoList) {
        this.resVideoList = resVideoList;
    }

    @Nullable
    public final String getRouteCooperateId() {
        return routeCooperateId;
    }

    public final void setRouteCooperateId(@Nullable String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }

    @Nullable
    public final String getRoutePlayId() {
        return routePlayId;
    }

    public final void setRoutePlayId(@Nullable String routePlayId) {
        this.routePlayId = routePlayId;
    }

    @Nullable
    public final Integer getRouteType() {
        return routeType;
    }

    public final void setRouteType(@Nullable Integer routeType) {
        this.routeType = routeType;
    }

    @Nullable
    public final Double getSpeed() {
        return speed;
    }

    public final void setSpeed(@Nullable Double speed) {
        this.speed = speed;
    }

    @Nullable
    public final PathPointBean getStartPoint() {
        return startPoint;
    }

    public final void setStartPoint(@Nullable PathPointBean startPoint) {
        this.startPoint = startPoint;
    }

    @Nullable
    public final Long getUpdatedAt() {
        return updatedAt;
    }

    public final void setUpdatedAt(@Nullable Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Nullable
    public final String getUserId() {
        return userId;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }
}
