/*
 * Serializable wrapper around a single nullable liveId string, null until setLiveId is called or
 * deserialization sets it.
 */
package com.bratetra.galnenia.bean.discovery;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class Live implements Serializable {
    @Nullable
    private String liveId;

    @Nullable
    public final String getLiveId() {
        return this.liveId;
    }

    public final void setLiveId(@Nullable String liveId) {
        this.liveId = liveId;
    }

}
