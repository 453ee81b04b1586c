/*
 * Models one comment record tied to a route. It holds ids that link it to a parent comment and a
 * root comment, the author's userId, an optional embedded PathUserBean, counters, a score, status
 * codes and two long timestamps. Every field is mutable through a getter/setter pair, and nothing
 * validates or cross-checks them, so parentCommentId and rootCommentId are accepted whatever they
 * contain. Unlike PathPointBean, PathRouteCooperateBean and the rest of these beans, it does not
 * implement Serializable, so it cannot be written with Java serialization.
 */
package com.bratetra.galnenia.bean.path;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathReCommentBean {
    /**
     * The ints auditStatus, numComment, resType and status default to 0, as do score and the two
     * timestamps, and no constants are defined for them here. A 0 therefore looks the same as a
     * value that was never set.
     */
    private int auditStatus;
    @NotNull
    private String commentId;
    @NotNull
    private String content;
    private long createdAt;
    private int numComment;
    @NotNull
    private String parentCommentId;
    @NotNull
    private String parentCommentPublisher;
    private int resType;
    @NotNull
    private String rootCommentId;
    @NotNull
    private String routeId;
    private float score;
    private int status;
    private long updatedAt;
    /**
     * Only the embedded user is nullable. userId is a separate string and is neither derived from
     * nor kept in step with user.
     */
    @Nullable
    private PathUserBean user;
    @NotNull
    private String userId;

    public PathReCommentBean() {
        this.commentId = "";
        this.routeId = "";
        this.parentCommentId = "";
        this.parentCommentPublisher = "";
        this.rootCommentId = "";
        this.userId = "";
        this.content = "";
    }

    public final int getAuditStatus() {
        return this.auditStatus;
    }

    @NotNull
    public final String getCommentId() {
        return this.commentId;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final int getNumComment() {
        return this.numComment;
    }

    @NotNull
    public final String getParentCommentId() {
        return this.parentCommentId;
    }

    @NotNull
    public final String getParentCommentPublisher() {
        return this.parentCommentPublisher;
    }

    public final int getResType() {
        return this.resType;
    }

    @NotNull
    public final String getRootCommentId() {
        return this.rootCommentId;
    }

    @NotNull
    public final String getRouteId() {
        return this.routeId;
    }

    public final float getScore() {
        return this.score;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Nullable
    public final PathUserBean getUser() {
        return this.user;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    public final void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public final void setCommentId(@NotNull String commentId) {
        this.commentId = commentId;
    }

    public final void setContent(@NotNull String content) {
        this.content = content;
    }

    public final void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setNumComment(int numComment) {
        this.numComment = numComment;
    }

    public final void setParentCommentId(@NotNull String parentCommentId) {
        this.parentCommentId = parentCommentId;
    }

    public final void setParentCommentPublisher(@NotNull String parentCommentPublisher) {
        this.parentCommentPublisher = parentCommentPublisher;
    }

    public final void setResType(int resType) {
        this.resType = resType;
    }

    public final void setRootCommentId(@NotNull String rootCommentId) {
        this.rootCommentId = rootCommentId;
    }

    public final void setRouteId(@NotNull String routeId) {
        this.routeId = routeId;
    }

    public final void setScore(float score) {
        this.score = score;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUser(@Nullable PathUserBean user) {
        this.user = user;
    }

    public final void setUserId(@NotNull String userId) {
        this.userId = userId;
    }
}
