/*
 * Wraps one message as a cmd code and a ChatDataBean payload; both are nullable and unchecked, so
 * cmd may be set while data is null.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class ChatWSBean implements Serializable {
    @Nullable
    private Integer cmd;
    @Nullable
    private ChatDataBean data;

    @Nullable
    public final Integer getCmd() {
        return this.cmd;
    }

    @Nullable
    public final ChatDataBean getData() {
        return this.data;
    }

    public final void setCmd(@Nullable Integer cmd) {
        this.cmd = cmd;
    }

    public final void setData(@Nullable ChatDataBean data) {
        this.data = data;
    }
}
