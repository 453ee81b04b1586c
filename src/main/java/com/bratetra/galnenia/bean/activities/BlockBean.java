/*
 * Describes one block of an activity: a title, a subtitle, a linkType string and three optional
 * link objects for a challenge, an inner page and a video. Nothing here ties linkType to which
 * link object is non-null, so a reader must null-check each getter.
 */
package com.bratetra.galnenia.bean.activities;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class BlockBean implements Serializable {

    public final @Nullable LinkChallenge getLinkChallenge() {
        return this.linkChallenge;
    }

    public final @Nullable LinkInner getLinkInner() {
        return this.linkInner;
    }

    public final @Nullable String getLinkType() {
        return this.linkType;
    }

    public final @Nullable LinkVideo getLinkVideo() {
        return this.linkVideo;
    }

    public final @Nullable String getSubTitle() {
        return this.subTitle;
    }

    public final @Nullable String getTitle() {
        return this.title;
    }

    /**
     * All fields stay null until filled from outside, since no setter exists.
     */
    @Nullable
    private LinkChallenge linkChallenge;
    @Nullable
    private LinkInner linkInner;
    @Nullable
    private LinkVideo linkVideo;
    @Nullable
    private String linkType;
    @Nullable
    private String subTitle;
    @Nullable
    private String title;
}
