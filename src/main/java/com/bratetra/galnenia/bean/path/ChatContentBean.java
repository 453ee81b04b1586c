/*
 * Carries the payload of one chat message: text, media URLs with size and duration, a playback
 * info object, a resource list, and route cooperation, invite and member identifiers. Every field
 * is a nullable reference with a plain getter and setter, and no method checks or derives
 * anything, so which fields are set for a given message depends on whoever fills it. The numeric
 * fields are Float and Integer objects, so a missing width, height or duration reads as null, not
 * 0.
 */
package com.bratetra.galnenia.bean.path;

import app.bean.PathResource;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChatContentBean implements Serializable {
    @Nullable
    private String coverUrl;
    /**
     * Float, not float: unboxing an absent duration throws NullPointerException, so check for null
     * first.
     */
    @Nullable
    private Float duration;
    @Nullable
    private String inviteId;
    @Nullable
    private String memberId;
    /**
     * originHeight and originWidth are independent; nothing keeps them both set or both null, so
     * an aspect ratio needs both checked before dividing.
     */
    @Nullable
    private Float originHeight;
    @Nullable
    private String originUrl;
    @Nullable
    private Float originWidth;
    @Nullable
    private PlayInfoBean playInfo;
    /**
     * setResList stores the list reference it is given, so later changes to that list show through
     * getResList.
     */
    @Nullable
    private List<PathResource> resList;
    @Nullable
    private String routeCooperateId;
    /**
     * routeType accepts any int or null, with no range check here.
     */
    @Nullable
    private Integer routeType;
    @Nullable
    private String text;
    @Nullable
    private String thumbUrl;
    @Nullable
    private String url;

    @Nullable
    public final String getCoverUrl() {
        return this.coverUrl;
    }

    @Nullable
    public final Float getDuration() {
        return this.duration;
    }

    @Nullable
    public final String getInviteId() {
        return this.inviteId;
    }

    @Nullable
    public final String getMemberId() {
        return this.memberId;
    }

    @Nullable
    public final Float getOriginHeight() {
        return this.originHeight;
    }

    @Nullable
    public final String getOriginUrl() {
        return this.originUrl;
    }

    @Nullable
    public final Float getOriginWidth() {
        return this.originWidth;
    }

    @Nullable
    public final PlayInfoBean getPlayInfo() {
        return this.playInfo;
    }

    @Nullable
    public final List<PathResource> getResList() {
        return this.resList;
    }

    @Nullable
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    @Nullable
    public final Integer getRouteType() {
        return this.routeType;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setCoverUrl(@Nullable String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setDuration(@Nullable Float duration) {
        this.duration = duration;
    }

    public final void setInviteId(@Nullable String inviteId) {
        this.inviteId = inviteId;
    }

    public final void setMemberId(@Nullable String memberId) {
        this.memberId = memberId;
    }

    public final void setOriginHeight(@Nullable Float originHeight) {
        this.originHeight = originHeight;
    }

    public final void setOriginUrl(@Nullable String originUrl) {
        this.originUrl = originUrl;
    }

    public final void setOriginWidth(@Nullable Float originWidth) {
        this.originWidth = originWidth;
    }

    public final void setPlayInfo(@Nullable PlayInfoBean playInfo) {
        this.playInfo = playInfo;
    }

    public final void setResList(@Nullable List<PathResource> resList) {
        this.resList = resList;
    }

    public final void setRouteCooperateId(@Nullable String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }

    public final void setRouteType(@Nullable Integer routeType) {
        this.routeType = routeType;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setThumbUrl(@Nullable String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
