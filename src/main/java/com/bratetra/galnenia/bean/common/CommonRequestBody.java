/*
 * Collects the arguments of a remote call in one flat mutable bean: a caller builds it with the
 * implicit no-arg constructor, where every field starts null, and sets only the values its call
 * needs through the paired setters. All fields are reference types, so unset is null rather than a
 * default such as 0 or false. With Gson's default naming the field names are the JSON keys, so
 * renaming a field changes the request. faved alone has a getter but no setter.
 */
package com.bratetra.galnenia.bean.common;

import app.bean.LocationRecord;
import com.bratetra.galnenia.bean.login.DeviceExtendReq;
import com.bratetra.galnenia.bean.order.CommodityItemBean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * The common request body that most remote calls post as JSON; every field is optional and
 * Gson leaves the unset ones out.
 */
public final class CommonRequestBody implements Serializable {
    /**
     * Boxed so unset stays null; a value of 0 is not null and is still written, so setting 0 and
     * leaving the field alone produce different bodies.
     */
    @Nullable
    private Integer activityType;
    /**
     * Single-value form; bizTypes is a separate key, and setting one never fills the other, so a
     * body can carry both at once.
     */
    @Nullable
    private Integer bizType;
    /**
     * The setter keeps the caller's list itself, not a copy, so adding to that list after
     * setBizTypes but before serialization changes what is sent; an empty list is not null and
     * goes out as [].
     */
    @Nullable
    private List<Integer> bizTypes;
    @Nullable
    private String blackId;
    @Nullable
    private String channelCode;
    /**
     * Each CommodityItemBean is written as a nested JSON object inside this array.
     */
    @Nullable
    private List<CommodityItemBean> commoditys;
    /**
     * One String rather than two numbers, so the text the caller builds is sent exactly as given.
     */
    @Nullable
    private String coordinate;
    @Nullable
    private String cover;
    /**
     * Sent as a JSON number; null omits the key rather than sending 0.
     */
    @Nullable
    private Integer currencyType;
    @Nullable
    private String detailFileUrl;
    /**
     * A non-null DeviceExtendReq is written as a JSON object under this key, its own fields
     * following the same null rules.
     */
    @Nullable
    private DeviceExtendReq deviceExtendReq;
    /**
     * Boxed Float keeps fractions; 0.0f is not null and is still sent.
     */
    @Nullable
    private Float distance;
    @Nullable
    private Integer duration;
    @Nullable
    private String groupId;
    /**
     * A key of its own, apart from itemId, poiId, routeId and the other specific ids; setting id
     * fills none of them.
     */
    @Nullable
    private String id;
    @Nullable
    private String inviteId;
    @Nullable
    private Integer inviteStatus;
    /**
     * Holds the caller's list by reference, so the ids present when the body is serialized are the
     * ones sent.
     */
    @Nullable
    private List<String> inviteUserIds;
    @Nullable
    private String itemId;
    @Nullable
    private String jpushRegistrationId;
    /** Returned by the favourite-state request: whether the POI is a favourite. */
    @Nullable
    private Boolean faved;
    /**
     * Holds the same String type as PageVO's lastId, so a value read from one page's getLastId can
     * be set here without conversion.
     */
    @Nullable
    private String lastId;
    /**
     * Three states: null is left out, while false is written as false, so an explicit false
     * differs from not setting it.
     */
    @Nullable
    private Boolean leaderCooperateEnd;
    @Nullable
    private String markCommentId;
    @Nullable
    private String memberId;
    /**
     * month and year are Strings, so a value such as "03" keeps its leading zero instead of
     * becoming the number 3.
     */
    @Nullable
    private String month;
    @Nullable
    private Integer on;
    @Nullable
    private String orderId;
    @Nullable
    private List<Integer> playStatusList;
    @Nullable
    private Integer pn;
    @Nullable
    private String poiId;
    /**
     * List form beside the single poiId; both can be set together, each under its own key.
     */
    @Nullable
    private List<String> poiIds;
    @Nullable
    private Integer poiSource;
    @Nullable
    private Integer ps;
    @Nullable
    private String q;
    @Nullable
    private Integer recomType;
    /**
     * Same three states as leaderCooperateEnd: true, false or left out.
     */
    @Nullable
    private Boolean retTrack;
    @Nullable
    private String rootCommentId;
    @Nullable
    private String routeCooperateId;
    @Nullable
    private String routeId;
    @Nullable
    private Integer sortType;
    /**
     * An empty list is not null, so it is sent as [] rather than omitted.
     */
    @Nullable
    private List<String> tags;
    @Nullable
    private String targetUserId;
    /**
     * The setter keeps the caller's LocationRecord instance, so fields changed on it before
     * serialization are the ones sent, nested under this key.
     */
    @Nullable
    private LocationRecord trackIncre;
    @Nullable
    private String tradeFlowId;
    @Nullable
    private String travelAreaId;
    /**
     * Separate from targetUserId and memberId; each is its own key, so setting userId fills
     * neither.
     */
    @Nullable
    private String userId;
    @Nullable
    private String userToken;
    @Nullable
    private String year;

    @Nullable
    public final Integer getActivityType() {
        return this.activityType;
    }

    /**
     * Passing null clears a value set earlier, so the key drops out of the next serialization of
     * this same instance.
     */
    public final void setActivityType(@Nullable Integer activityType) {
        this.activityType = activityType;
    }

    @Nullable
    public final Integer getBizType() {
        return this.bizType;
    }

    public final void setBizType(@Nullable Integer bizType) {
        this.bizType = bizType;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this body too.
     */
    @Nullable
    public final List<Integer> getBizTypes() {
        return this.bizTypes;
    }

    public final void setBizTypes(@Nullable List<Integer> bizTypes) {
        this.bizTypes = bizTypes;
    }

    @Nullable
    public final String getBlackId() {
        return this.blackId;
    }

    public final void setBlackId(@Nullable String blackId) {
        this.blackId = blackId;
    }

    @Nullable
    public final String getChannelCode() {
        return this.channelCode;
    }

    public final void setChannelCode(@Nullable String channelCode) {
        this.channelCode = channelCode;
    }

    @Nullable
    public final List<CommodityItemBean> getCommoditys() {
        return this.commoditys;
    }

    /**
     * Stores the list as given; a null argument removes the array from the body entirely.
     */
    public final void setCommoditys(@Nullable List<CommodityItemBean> commoditys) {
        this.commoditys = commoditys;
    }

    @Nullable
    public final String getCoordinate() {
        return this.coordinate;
    }

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    @Nullable
    public final Integer getCurrencyType() {
        return this.currencyType;
    }

    public final void setCurrencyType(@Nullable Integer currencyType) {
        this.currencyType = currencyType;
    }

    @Nullable
    public final String getDetailFileUrl() {
        return this.detailFileUrl;
    }

    public final void setDetailFileUrl(@Nullable String detailFileUrl) {
        this.detailFileUrl = detailFileUrl;
    }

    @Nullable
    public final DeviceExtendReq getDeviceExtendReq() {
        return this.deviceExtendReq;
    }

    public final void setDeviceExtendReq(@Nullable DeviceExtendReq deviceExtendReq) {
        this.deviceExtendReq = deviceExtendReq;
    }

    /**
     * Returns the boxed Float, so a Kotlin caller gets Float? and must handle null before doing
     * arithmetic.
     */
    @Nullable
    public final Float getDistance() {
        return this.distance;
    }

    public final void setDistance(@Nullable Float distance) {
        this.distance = distance;
    }

    @Nullable
    public final Integer getDuration() {
        return this.duration;
    }

    public final void setDuration(@Nullable Integer duration) {
        this.duration = duration;
    }

    @Nullable
    public final String getGroupId() {
        return this.groupId;
    }

    public final void setGroupId(@Nullable String groupId) {
        this.groupId = groupId;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final String getInviteId() {
        return this.inviteId;
    }

    public final void setInviteId(@Nullable String inviteId) {
        this.inviteId = inviteId;
    }

    @Nullable
    public final Integer getInviteStatus() {
        return this.inviteStatus;
    }

    public final void setInviteStatus(@Nullable Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    @Nullable
    public final List<String> getInviteUserIds() {
        return this.inviteUserIds;
    }

    public final void setInviteUserIds(@Nullable List<String> inviteUserIds) {
        this.inviteUserIds = inviteUserIds;
    }

    @Nullable
    public final String getItemId() {
        return this.itemId;
    }

    public final void setItemId(@Nullable String itemId) {
        this.itemId = itemId;
    }

    @Nullable
    public final String getJpushRegistrationId() {
        return this.jpushRegistrationId;
    }

    public final void setJpushRegistrationId(@Nullable String jpushRegistrationId) {
        this.jpushRegistrationId = jpushRegistrationId;
    }

    /**
     * With no setter, Kotlin code sees faved as a read-only property and cannot put a value on a
     * body it builds; on a fresh instance it reads null.
     */
    @Nullable
    public final Boolean getFaved() {
        return this.faved;
    }

    @Nullable
    public final String getLastId() {
        return this.lastId;
    }

    public final void setLastId(@Nullable String lastId) {
        this.lastId = lastId;
    }

    @Nullable
    public final Boolean getLeaderCooperateEnd() {
        return this.leaderCooperateEnd;
    }

    public final void setLeaderCooperateEnd(@Nullable Boolean leaderCooperateEnd) {
        this.leaderCooperateEnd = leaderCooperateEnd;
    }

    @Nullable
    public final String getMarkCommentId() {
        return this.markCommentId;
    }

    public final void setMarkCommentId(@Nullable String markCommentId) {
        this.markCommentId = markCommentId;
    }

    @Nullable
    public final String getMemberId() {
        return this.memberId;
    }

    public final void setMemberId(@Nullable String memberId) {
        this.memberId = memberId;
    }

    @Nullable
    public final String getMonth() {
        return this.month;
    }

    public final void setMonth(@Nullable String month) {
        this.month = month;
    }

    @Nullable
    public final Integer getOn() {
        return this.on;
    }

    public final void setOn(@Nullable Integer on) {
        this.on = on;
    }

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    public final void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }

    @Nullable
    public final List<Integer> getPlayStatusList() {
        return this.playStatusList;
    }

    public final void setPlayStatusList(@Nullable List<Integer> playStatusList) {
        this.playStatusList = playStatusList;
    }

    @Nullable
    public final Integer getPn() {
        return this.pn;
    }

    public final void setPn(@Nullable Integer pn) {
        this.pn = pn;
    }

    @Nullable
    public final String getPoiId() {
        return this.poiId;
    }

    public final void setPoiId(@Nullable String poiId) {
        this.poiId = poiId;
    }

    @Nullable
    public final List<String> getPoiIds() {
        return this.poiIds;
    }

    public final void setPoiIds(@Nullable List<String> poiIds) {
        this.poiIds = poiIds;
    }

    @Nullable
    public final Integer getPoiSource() {
        return this.poiSource;
    }

    public final void setPoiSource(@Nullable Integer poiSource) {
        this.poiSource = poiSource;
    }

    @Nullable
    public final Integer getPs() {
        return this.ps;
    }

    public final void setPs(@Nullable Integer ps) {
        this.ps = ps;
    }

    @Nullable
    public final String getQ() {
        return this.q;
    }

    public final void setQ(@Nullable String q) {
        this.q = q;
    }

    @Nullable
    public final Integer getRecomType() {
        return this.recomType;
    }

    public final void setRecomType(@Nullable Integer recomType) {
        this.recomType = recomType;
    }

    /**
     * Returns Boolean?, so a Kotlin caller tests it with == true, which null and false both fail.
     */
    @Nullable
    public final Boolean getRetTrack() {
        return this.retTrack;
    }

    public final void setRetTrack(@Nullable Boolean retTrack) {
        this.retTrack = retTrack;
    }

    @Nullable
    public final String getRootCommentId() {
        return this.rootCommentId;
    }

    public final void setRootCommentId(@Nullable String rootCommentId) {
        this.rootCommentId = rootCommentId;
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

    @Nullable
    public final Integer getSortType() {
        return this.sortType;
    }

    public final void setSortType(@Nullable Integer sortType) {
        this.sortType = sortType;
    }

    @Nullable
    public final List<String> getTags() {
        return this.tags;
    }

    public final void setTags(@Nullable List<String> tags) {
        this.tags = tags;
    }

    @Nullable
    public final String getTargetUserId() {
        return this.targetUserId;
    }

    public final void setTargetUserId(@Nullable String targetUserId) {
        this.targetUserId = targetUserId;
    }

    @Nullable
    public final LocationRecord getTrackIncre() {
        return this.trackIncre;
    }

    public final void setTrackIncre(@Nullable LocationRecord trackIncre) {
        this.trackIncre = trackIncre;
    }

    @Nullable
    public final String getTradeFlowId() {
        return this.tradeFlowId;
    }

    public final void setTradeFlowId(@Nullable String tradeFlowId) {
        this.tradeFlowId = tradeFlowId;
    }

    @Nullable
    public final String getTravelAreaId() {
        return this.travelAreaId;
    }

    public final void setTravelAreaId(@Nullable String travelAreaId) {
        this.travelAreaId = travelAreaId;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    @Nullable
    public final String getUserToken() {
        return this.userToken;
    }

    public final void setUserToken(@Nullable String userToken) {
        this.userToken = userToken;
    }

    @Nullable
    public final String getYear() {
        return this.year;
    }

    /**
     * Stores the text unchanged; no check ties it to month, so either may be sent alone.
     */
    public final void setYear(@Nullable String year) {
        this.year = year;
    }
}
