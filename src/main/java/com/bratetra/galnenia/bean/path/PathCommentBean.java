/*
 * Holds one comment on a route, with its author, an optional parent comment and that comment's
 * user, a root comment id, images, a score, and audit and status codes, and tells the list adapter
 * which row layout to use. The row type lives in the type field: the constructor sets it to
 * Type.ALL_UNEXPAND (1), getItemType returns it, and setType can switch it, for example to
 * Type.ONE (2). isOwn is a plain flag with no link to userId in this class.
 */
package com.bratetra.galnenia.bean.path;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathCommentBean implements Serializable, MultiItemEntity {
    @Nullable
    private Integer auditStatus;
    @Nullable
    private String commentId;
    @Nullable
    private String content;
    @Nullable
    private Long createdAt;
    /**
     * Primitive boolean, so it defaults to false; its getter is isOwn() and its setter setOwn, not
     * setIsOwn.
     */
    private boolean isOwn;
    @Nullable
    private Integer numComment;
    /**
     * parentCommentId, parentCommentPublisher and parentCommentUser are separate fields; nothing
     * here keeps them consistent, so any may be null while the others are set.
     */
    @Nullable
    private String parentCommentId;
    @Nullable
    private String parentCommentPublisher;
    @Nullable
    private PathUserBean parentCommentUser;
    /**
     * Stored by reference; setResImageList keeps the list it is given rather than a copy.
     */
    @Nullable
    private List<PathPictureBean> resImageList;
    @Nullable
    private Integer resType;
    @Nullable
    private String rootCommentId;
    @Nullable
    private String routeId;
    @Nullable
    private Float score;
    /**
     * status is a Long while auditStatus is an Integer; both are boxed and must be null-checked
     * before unboxing.
     */
    @Nullable
    private Long status;
    /**
     * Primitive int, never null; it holds whatever the constructor or setType last stored, with no
     * range check, so values other than 1 and 2 pass straight through to getItemType.
     */
    private int type;
    @Nullable
    private Long updatedAt;
    @Nullable
    private PathUserBean user;
    @Nullable
    private String userId;

    public PathCommentBean() {
        // Without this assignment type would default to 0, which matches neither Type constant.
        this.type = 1;
    }

    @Nullable
    public final Integer getAuditStatus() {
        return this.auditStatus;
    }

    @Nullable
    public final String getCommentId() {
        return this.commentId;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final Long getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Returns the same field as getType; the multi-type adapter of the
     * BaseRecyclerViewAdapterHelper library uses this value to choose the row view type.
     */
    @Override
    public int getItemType() {
        return this.type;
    }

    @Nullable
    public final Integer getNumComment() {
        return this.numComment;
    }

    @Nullable
    public final String getParentCommentId() {
        return this.parentCommentId;
    }

    @Nullable
    public final String getParentCommentPublisher() {
        return this.parentCommentPublisher;
    }

    @Nullable
    public final PathUserBean getParentCommentUser() {
        return this.parentCommentUser;
    }

    @Nullable
    public final List<PathPictureBean> getResImageList() {
        return this.resImageList;
    }

    @Nullable
    public final Integer getResType() {
        return this.resType;
    }

    @Nullable
    public final String getRootCommentId() {
        return this.rootCommentId;
    }

    @Nullable
    public final String getRouteId() {
        return this.routeId;
    }

    @Nullable
    public final Float getScore() {
        return this.score;
    }

    @Nullable
    public final Long getStatus() {
        return this.status;
    }

    public final int getType() {
        return this.type;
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

    public final boolean isOwn() {
        return this.isOwn;
    }

    public final void setAuditStatus(@Nullable Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public final void setCommentId(@Nullable String commentId) {
        this.commentId = commentId;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setCreatedAt(@Nullable Long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setNumComment(@Nullable Integer numComment) {
        this.numComment = numComment;
    }

    public final void setOwn(boolean isOwn) {
        this.isOwn = isOwn;
    }

    public final void setParentCommentId(@Nullable String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public final void setParentCommentPublisher(@Nullable String parentCommentPublisher) {
        this.parentCommentPublisher = parentCommentPublisher;
    }

    public final void setParentCommentUser(@Nullable PathUserBean parentCommentUser) {
        this.parentCommentUser = parentCommentUser;
    }

    public final void setResImageList(@Nullable List<PathPictureBean> resImageList) {
        this.resImageList = resImageList;
    }

    public final void setResType(@Nullable Integer resType) {
        this.resType = resType;
    }

    public final void setRootCommentId(@Nullable String rootCommentId) {
        this.rootCommentId = rootCommentId;
    }

    public final void setRouteId(@Nullable String routeId) {
        this.routeId = routeId;
    }

    public final void setScore(@Nullable Float score) {
        this.score = score;
    }

    public final void setStatus(@Nullable Long status) {
        this.status = status;
    }

    /**
     * Changes getItemType's result at once, since both read this field; setType(Type.ONE), for
     * example, makes getItemType return 2.
     */
    public final void setType(int type) {
        this.type = type;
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

    /**
     * Row-type constants for the type field; ALL_UNEXPAND (1) is the value the constructor sets.
     */
    public static final class Type {
        public static final int ALL_UNEXPAND = 1;
        public static final int ONE = 2;
        @NotNull
        public static final Type INSTANCE = new Type();

        private Type() {}
    }
}
