/*
 * Pairs two URL strings for one picture, with plain setters and getters. Neither URL is checked,
 * and either one may be null independently of the other.
 */
package com.bratetra.galnenia.bean.travel;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class ScenicSpotPicBean implements Serializable {

    @Nullable
    private String originalUrl;
    @Nullable
    private String thumbUrl;

    public final void setOriginalUrl(@Nullable String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public final void setThumbUrl(@Nullable String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Nullable
    public final String getOriginalUrl() {
        return this.originalUrl;
    }

    @Nullable
    public final String getThumbUrl() {
        return this.thumbUrl;
    }
}
