/*
 * Describes one music track with its id, name, url, duration and timestamps. It also carries an
 * isPlaying flag that callers set for display and play state.
 */
package com.bratetra.galnenia.bean.fly;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class MusicListBean implements Serializable {
    @Nullable
    private String musicId;
    @Nullable
    private String name;
    @Nullable
    private String url;
    /**
     * Boxed and nullable; this class does not fix a unit for the duration.
     */
    @Nullable
    private Integer duration;
    /**
     * createdAt and updatedAt are Long values with no unit fixed here.
     */
    @Nullable
    private Long createdAt;
    @Nullable
    private Long updatedAt;
    /**
     * A primitive boolean, so unlike the other fields it is never null and starts false. Setting
     * it on one entry does not clear it on other entries, so callers must keep a single entry
     * playing if that is needed.
     */
    private boolean isPlaying;

    @Nullable
    public final String getMusicId() {
        return this.musicId;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    @Nullable
    public final Integer getDuration() {
        return this.duration;
    }

    @Nullable
    public final Long getCreatedAt() {
        return this.createdAt;
    }

    @Nullable
    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    public final void setMusicId(@Nullable String musicId) {
        this.musicId = musicId;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    public final void setDuration(@Nullable Integer duration) {
        this.duration = duration;
    }

    public final void setCreatedAt(@Nullable Long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setUpdatedAt(@Nullable Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }
}
