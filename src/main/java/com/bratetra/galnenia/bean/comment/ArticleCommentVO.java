/*
 * Represents one comment or reply for display in a multi-type list. It holds ids, text,
 * timestamps, a reply count, publisher beans for the author and for the replied-to author, and an
 * isOwn flag. Most fields have only getters; the setters cover the parent-reply fields, replyId,
 * isOwn and type, so a caller can adjust those after the object is built. The nested Type class
 * holds two named int values, 1 and 2, for the type field.
 */
package com.bratetra.galnenia.bean.comment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.bratetra.galnenia.bean.poi.PoiPublisherBean;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * getItemType and getType both return the type field, so setType also decides the item type
 * reported through MultiItemEntity.
 */
public final class ArticleCommentVO implements Serializable, MultiItemEntity {

    /**
     * ID
     */
    public final @Nullable String getCommentId() {
        return this.commentId;
    }

    /**
     * 评论内容
     */
    public final @Nullable String getContent() {
        return this.content;
    }

    /**
     * 创建时间
     */
    public final @Nullable Long getCreatedAtStamp() {
        return this.createdAtStamp;
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    public final @Nullable Integer getNumReply() {
        return this.numReply;
    }

    public final @Nullable String getParentReplyId() {
        return this.parentReplyId;
    }

    public final @Nullable PoiPublisherBean getParentReplyPublisher() {
        return this.parentReplyPublisher;
    }

    public final @Nullable String getParentReplyUserId() {
        return this.parentReplyUserId;
    }

    public final @Nullable String getPoiId() {
        return this.poiId;
    }

    public final @Nullable PoiPublisherBean getPublisher() {
        return this.publisher;
    }

    /**
     * ID
     */
    public final @Nullable String getReplyId() {
        return this.replyId;
    }

    /**
     * 状态
     */
    public final @Nullable Integer getStatus() {
        return this.status;
    }

    public final int getType() {
        return this.type;
    }

    public final @Nullable Long getUpdatedAtStamp() {
        return this.updatedAtStamp;
    }

    public final @Nullable String getUserId() {
        return this.userId;
    }

    /**
     * isOwn is a primitive boolean, so an object that was never set reads false; its accessor pair
     * is isOwn and setOwn.
     */
    public final boolean isOwn() {
        return this.isOwn;
    }

    public final void setOwn(boolean value) {
        this.isOwn = value;
    }

    public final void setParentReplyId(@Nullable String value) {
        this.parentReplyId = value;
    }

    public final void setParentReplyPublisher(@Nullable PoiPublisherBean value) {
        this.parentReplyPublisher = value;
    }

    public final void setParentReplyUserId(@Nullable String value) {
        this.parentReplyUserId = value;
    }

    public final void setReplyId(@Nullable String value) {
        this.replyId = value;
    }

    /**
     * A new object has type 0, which equals neither Type.ALL_UNEXPAND (1) nor Type.ONE (2), until
     * setType assigns one of them or another int.
     */
    public final void setType(int value) {
        this.type = value;
    }

    @Nullable
    private String commentId;
    @Nullable
    private String content;
    /**
     * Both timestamps are nullable Long here, so unboxing either to long without a null check
     * throws NullPointerException.
     */
    @Nullable
    private Long createdAtStamp;
    private boolean isOwn;
    @Nullable
    private Integer numReply;
    @Nullable
    private String parentReplyId;
    @Nullable
    private PoiPublisherBean parentReplyPublisher;
    @Nullable
    private String parentReplyUserId;
    @Nullable
    private String poiId;
    @Nullable
    private PoiPublisherBean publisher;
    @Nullable
    private String replyId;
    @Nullable
    private Integer status;
    private int type;
    @Nullable
    private Long updatedAtStamp;
    @Nullable
    private String userId;


    /**
     * The constants are compile-time ints, so the values 1 and 2 are copied into callers when they
     * compile, and changing them means rebuilding those callers. INSTANCE is the only object the
     * private constructor allows.
     */
    public static final class Type {
        public static final int ALL_UNEXPAND = 1;
        public static final int ONE = 2;
        @NotNull
        public static final Type INSTANCE = new Type();

        private Type() {}
    }
}
