/*
 * Describes one chat message as sender, receiver, group, user and message ids, a creation time,
 * type and terminal codes, a raw content string and a parsed ChatContentBean. content and
 * contentDetail are separate fields with independent setters; nothing here fills one from the
 * other, so they can disagree or either can be null. senderVo carries a PathUserBean alongside the
 * plain sendId string.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class ChatDataBean implements Serializable {
    @Nullable
    private String content;
    /**
     * Stored and returned by reference, so a ChatContentBean shared with other code and changed
     * there changes this message too.
     */
    @Nullable
    private ChatContentBean contentDetail;
    /**
     * Long object; a missing creation time is null, so sorting or formatting must handle null
     * before unboxing.
     */
    @Nullable
    private Long createdAt;
    @Nullable
    private String groupId;
    @Nullable
    private String messageId;
    @Nullable
    private String recvId;
    @Nullable
    private String sendId;
    @Nullable
    private PathUserBean senderVo;
    /**
     * terminal and type accept any int or null; no range check or mapping to named values happens
     * in this class.
     */
    @Nullable
    private Integer terminal;
    @Nullable
    private Integer type;
    @Nullable
    private String userId;

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final ChatContentBean getContentDetail() {
        return this.contentDetail;
    }

    @Nullable
    public final Long getCreatedAt() {
        return this.createdAt;
    }

    @Nullable
    public final String getGroupId() {
        return this.groupId;
    }

    @Nullable
    public final String getMessageId() {
        return this.messageId;
    }

    @Nullable
    public final String getRecvId() {
        return this.recvId;
    }

    @Nullable
    public final String getSendId() {
        return this.sendId;
    }

    @Nullable
    public final PathUserBean getSenderVo() {
        return this.senderVo;
    }

    @Nullable
    public final Integer getTerminal() {
        return this.terminal;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setContentDetail(@Nullable ChatContentBean contentDetail) {
        this.contentDetail = contentDetail;
    }

    public final void setCreatedAt(@Nullable Long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setGroupId(@Nullable String groupId) {
        this.groupId = groupId;
    }

    public final void setMessageId(@Nullable String messageId) {
        this.messageId = messageId;
    }

    public final void setRecvId(@Nullable String recvId) {
        this.recvId = recvId;
    }

    public final void setSendId(@Nullable String sendId) {
        this.sendId = sendId;
    }

    public final void setSenderVo(@Nullable PathUserBean senderVo) {
        this.senderVo = senderVo;
    }

    public final void setTerminal(@Nullable Integer terminal) {
        this.terminal = terminal;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }
}
