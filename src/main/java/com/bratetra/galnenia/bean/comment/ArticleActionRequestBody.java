/*
 * Collects the optional parameters of a single article action request: ids for the POI, catalog,
 * comment, reply and parent reply, the text content, an ignoreId, a user id, an adcode string and
 * two Integer values, pn and ps. Every field starts null and has a plain getter and setter. A
 * caller sets only what one action needs and leaves the rest null.
 */
package com.bratetra.galnenia.bean.comment;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class ArticleActionRequestBody implements Serializable {

    public final @Nullable String getAdcode() {
        return this.adcode;
    }

    public final @Nullable String getCatalogId() {
        return this.catalogId;
    }

    public final @Nullable String getCommentId() {
        return this.commentId;
    }

    public final @Nullable String getContent() {
        return this.content;
    }

    public final @Nullable String getIgnoreId() {
        return this.ignoreId;
    }

    public final @Nullable String getParentReplyId() {
        return this.parentReplyId;
    }

    /**
     * pn and ps are boxed Integers, so null means not set; unboxing either into an int without a
     * null check throws NullPointerException.
     */
    public final @Nullable Integer getPn() {
        return this.pn;
    }

    public final @Nullable String getPoiId() {
        return this.poiId;
    }

    public final @Nullable Integer getPs() {
        return this.ps;
    }

    public final @Nullable String getReplyId() {
        return this.replyId;
    }

    public final @Nullable String getUserId() {
        return this.userId;
    }

    /**
     * adcode is a String here, while CenterAroundResponseBean stores it as an int, so copying
     * between the two needs an explicit conversion.
     */
    public final void setAdcode(@Nullable String value) {
        this.adcode = value;
    }

    public final void setCatalogId(@Nullable String value) {
        this.catalogId = value;
    }

    public final void setCommentId(@Nullable String value) {
        this.commentId = value;
    }

    public final void setContent(@Nullable String value) {
        this.content = value;
    }

    public final void setIgnoreId(@Nullable String value) {
        this.ignoreId = value;
    }

    public final void setParentReplyId(@Nullable String value) {
        this.parentReplyId = value;
    }

    public final void setPn(@Nullable Integer value) {
        this.pn = value;
    }

    public final void setPoiId(@Nullable String value) {
        this.poiId = value;
    }

    public final void setPs(@Nullable Integer value) {
        this.ps = value;
    }

    /**
     * replyId and parentReplyId are separate fields; setting one never fills the other.
     */
    public final void setReplyId(@Nullable String value) {
        this.replyId = value;
    }

    public final void setUserId(@Nullable String value) {
        this.userId = value;
    }

    @Nullable
    private String adcode;
    @Nullable
    private String catalogId;
    @Nullable
    private String commentId;
    @Nullable
    private String content;
    @Nullable
    private String ignoreId;
    @Nullable
    private String parentReplyId;
    @Nullable
    private Integer pn;
    @Nullable
    private String poiId;
    @Nullable
    private Integer ps;
    @Nullable
    private String replyId;
    @Nullable
    private String userId;
}
