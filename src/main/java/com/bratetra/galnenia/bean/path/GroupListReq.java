/*
 * Holds four nullable request values, a groupId, a messageId, a Boolean next and an Integer size,
 * each with a plain getter and setter and no defaults.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class GroupListReq implements Serializable {
    @Nullable
    private String groupId;
    @Nullable
    private String messageId;
    /**
     * A boxed Boolean has three states; null is distinct from false, and unboxing a null in an if
     * statement throws.
     */
    @Nullable
    private Boolean next;
    /**
     * No bound is enforced; zero, negative or null sizes are stored unchanged.
     */
    @Nullable
    private Integer size;

    @Nullable
    public final String getGroupId() {
        return this.groupId;
    }

    @Nullable
    public final String getMessageId() {
        return this.messageId;
    }

    @Nullable
    public final Boolean getNext() {
        return this.next;
    }

    @Nullable
    public final Integer getSize() {
        return this.size;
    }

    public final void setGroupId(@Nullable String groupId) {
        this.groupId = groupId;
    }

    public final void setMessageId(@Nullable String messageId) {
        this.messageId = messageId;
    }

    public final void setNext(@Nullable Boolean next) {
        this.next = next;
    }

    public final void setSize(@Nullable Integer size) {
        this.size = size;
    }
}
