/*
 * Carries the full description of one route as a serializable record: timing and progress figures,
 * start and end points, a point context, descriptive text, rating figures, several resource lists,
 * related identifiers and the owning user. Almost every field is a nullable boxed type, so null
 * stands for "not provided" and stays distinct from zero or false. Getters return the stored
 * references unchanged and setters replace them, with no copying, validation or derived values;
 * the only primitive field is the selection flag, which defaults to false.
 */
package com.bratetra.galnenia.bean.path;

import app.bean.PathResource;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PathDetailBean implements Serializable {
    /**
     * Boxed numbers let a missing value stay null; auto-unboxing a null getter result into a
     * primitive, as in int d = getDuration(), throws NullPointerException, so callers should test
     * for null first.
     */
    @Nullable
    private Double altitudeDiff;
    @Nullable
    private Integer auditStatus;
    @Nullable
    private Long completedAt;
    @Nullable
    private PathPointContextModel context;
    @Nullable
    private String coordinate;
    @Nullable
    private String cover;
    @Nullable
    private Long createdAt;
    /**
     * detailFileAt is a Float, unlike the Long timestamps createdAt, startAt, completedAt and
     * updatedAt; a float holds whole numbers exactly only up to 16,777,216, so it does not carry
     * the same range as those fields.
     */
    @Nullable
    private Float detailFileAt;
    @Nullable
    private String detailFileString;
    @Nullable
    private String detailFileUrl;
    /**
     * Distance is kept as text while speed, secPerKm and altitudeDiff are numeric, so any
     * arithmetic on distance needs the caller to parse it first.
     */
    @Nullable
    private String distance;
    @Nullable
    private Integer duration;
    @Nullable
    private PathPointBean endPoint;
    @Nullable
    private String intro;
    /**
     * A selection flag rather than route data; the getter isSelected and setter setSelected form a
     * boolean property named "selected", while the field itself is named isSelected, so tools that
     * read fields and tools that read accessors see different names.
     */
    private boolean isSelected;
    @Nullable
    private String name;
    /**
     * The grouped list, image list, video list and plain resource list are four independent
     * fields; nothing here keeps them consistent, so a resource may appear in several of them or
     * in only one.
     */
    @Nullable
    private List<PathGroupResBean> resGroupList;
    @Nullable
    private List<PathPictureBean> resImageList;
    @Nullable
    private List<PathResource> resList;
    @Nullable
    private List<PathVideoBean> resVideoList;
    /**
     * Three separate identifiers link this route to a route record, a cooperative session and a
     * play record; each may be null on its own and none is derived from another.
     */
    @Nullable
    private String routeCooperateId;
    @Nullable
    private String routeId;
    @Nullable
    private String routePlayId;
    @Nullable
    private Integer routeType;
    /**
     * score and scoreNum are stored side by side with no averaging or recount here; updating one
     * does not change the other.
     */
    @Nullable
    private Float score;
    @Nullable
    private Integer scoreNum;
    @Nullable
    private Float secPerKm;
    @Nullable
    private Float speed;
    @Nullable
    private Long startAt;
    @Nullable
    private PathPointBean startPoint;
    /**
     * status is a Long while auditStatus, type and routeType are Integers; the code assigns no
     * meaning to any of their values.
     */
    @Nullable
    private Long status;
    @Nullable
    private Integer type;
    @Nullable
    private String typeTip;
    @Nullable
    private Long updatedAt;
    @Nullable
    private PathUserBean user;
    @Nullable
    private String userId;

    @Nullable
    public final Double getAltitudeDiff() {
        return this.altitudeDiff;
    }

    @Nullable
    public final Integer getAuditStatus() {
        return this.auditStatus;
    }

    @Nullable
    public final Long getCompletedAt() {
        return this.completedAt;
    }

    @Nullable
    public final PathPointContextModel getContext() {
        return this.context;
    }

    @Nullable
    public final String getCoordinate() {
        return this.coordinate;
    }

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    @Nullable
    public final Long getCreatedAt() {
        return this.createdAt;
    }

    @Nullable
    public final Float getDetailFileAt() {
        return this.detailFileAt;
    }

    @Nullable
    public final String getDetailFileString() {
        return this.detailFileString;
    }

    @Nullable
    public final String getDetailFileUrl() {
        return this.detailFileUrl;
    }

    @Nullable
    public final String getDistance() {
        return this.distance;
    }

    @Nullable
    public final Integer getDuration() {
        return this.duration;
    }

    @Nullable
    public final PathPointBean getEndPoint() {
        return this.endPoint;
    }

    @Nullable
    public final String getIntro() {
        return this.intro;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list are
     * visible to every holder of this object.
     */
    @Nullable
    public final List<PathGroupResBean> getResGroupList() {
        return this.resGroupList;
    }

    @Nullable
    public final List<PathPictureBean> getResImageList() {
        return this.resImageList;
    }

    @Nullable
    public final List<PathResource> getResList() {
        return this.resList;
    }

    @Nullable
    public final List<PathVideoBean> getResVideoList() {
        return this.resVideoList;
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
    public final String getRoutePlayId() {
        return this.routePlayId;
    }

    @Nullable
    public final Integer getRouteType() {
        return this.routeType;
    }

    @Nullable
    public final Float getScore() {
        return this.score;
    }

    @Nullable
    public final Integer getScoreNum() {
        return this.scoreNum;
    }

    @Nullable
    public final Float getSecPerKm() {
        return this.secPerKm;
    }

    @Nullable
    public final Float getSpeed() {
        return this.speed;
    }

    @Nullable
    public final Long getStartAt() {
        return this.startAt;
    }

    @Nullable
    public final PathPointBean getStartPoint() {
        return this.startPoint;
    }

    @Nullable
    public final Long getStatus() {
        return this.status;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    @Nullable
    public final String getTypeTip() {
        return this.typeTip;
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

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setAltitudeDiff(@Nullable Double altitudeDiff) {
        this.altitudeDiff = altitudeDiff;
    }

    public final void setAuditStatus(@Nullable Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public final void setCompletedAt(@Nullable Long completedAt) {
        this.completedAt = completedAt;
    }

    public final void setContext(@Nullable PathPointContextModel context) {
        this.context = context;
    }

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    public final void setCreatedAt(@Nullable Long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDetailFileAt(@Nullable Float detailFileAt) {
        this.detailFileAt = detailFileAt;
    }

    public final void setDetailFileString(@Nullable String detailFileString) {
        this.detailFileString = detailFileString;
    }

    public final void setDetailFileUrl(@Nullable String detailFileUrl) {
        this.detailFileUrl = detailFileUrl;
    }

    public final void setDistance(@Nullable String distance) {
        this.distance = distance;
    }

    public final void setDuration(@Nullable Integer duration) {
        this.duration = duration;
    }

    public final void setEndPoint(@Nullable PathPointBean endPoint) {
        this.endPoint = endPoint;
    }

    public final void setIntro(@Nullable String intro) {
        this.intro = intro;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setResGroupList(@Nullable List<PathGroupResBean> resGroupList) {
        this.resGroupList = resGroupList;
    }

    public final void setResImageList(@Nullable List<PathPictureBean> resImageList) {
        this.resImageList = resImageList;
    }

    /**
     * Stores the caller's list by reference; later changes the caller makes to that list show up
     * here too.
     */
    public final void setResList(@Nullable List<PathResource> resList) {
        this.resList = resList;
    }

    public final void setResVideoList(@Nullable List<PathVideoBean> resVideoList) {
        this.resVideoList = resVideoList;
    }

    public final void setRouteCooperateId(@Nullable String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }

    public final void setRouteId(@Nullable String routeId) {
        this.routeId = routeId;
    }

    public final void setRoutePlayId(@Nullable String routePlayId) {
        this.routePlayId = routePlayId;
    }

    public final void setRouteType(@Nullable Integer routeType) {
        this.routeType = routeType;
    }

    public final void setScore(@Nullable Float score) {
        this.score = score;
    }

    public final void setScoreNum(@Nullable Integer scoreNum) {
        this.scoreNum = scoreNum;
    }

    public final void setSecPerKm(@Nullable Float secPerKm) {
        this.secPerKm = secPerKm;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setSpeed(@Nullable Float speed) {
        this.speed = speed;
    }

    public final void setStartAt(@Nullable Long startAt) {
        this.startAt = startAt;
    }

    public final void setStartPoint(@Nullable PathPointBean startPoint) {
        this.startPoint = startPoint;
    }

    public final void setStatus(@Nullable Long status) {
        this.status = status;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    public final void setTypeTip(@Nullable String typeTip) {
        this.typeTip = typeTip;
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
