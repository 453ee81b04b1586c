/*
 * Serializable wrapper around a single nullable url string, null until setUrl or deserialization
 * fills it.
 */
package com.bratetra.galnenia.bean.discovery;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class VrLinks implements Serializable {
    @Nullable
    private String url;

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

}
