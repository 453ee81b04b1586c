/*
 * Holds one activity's title texts, its time window and an optional list of BlockBean entries, all
 * exposed through getters only. The three @NotNull strings are final and set by the constructor.
 * The other fields have no setter, so they keep their defaults (null or 0) unless serialization or
 * reflection fills them.
 */
package com.bratetra.galnenia.bean.activities;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivitiesBean implements Serializable {

    public ActivitiesBean() {
        this.blockMainTitle = "";
        this.introduce = "";
        this.title = "";
    }

    public final @NotNull String getBlockMainTitle() {
        return this.blockMainTitle;
    }

    public final @Nullable List<BlockBean> getBlocks() {
        return this.blocks;
    }

    public final long getEffectiveEndAt() {
        return this.effectiveEndAt;
    }

    public final long getEffectiveStartAt() {
        return this.effectiveStartAt;
    }

    public final @NotNull String getIntroduce() {
        return this.introduce;
    }

    public final @Nullable String getPoiTagKey() {
        return this.poiTagKey;
    }

    public final @Nullable String getRuleUrl() {
        return this.ruleUrl;
    }

    public final @NotNull String getTitle() {
        return this.title;
    }

    @NotNull
    private final String blockMainTitle;
    @Nullable
    private List<BlockBean> blocks;
    private long effectiveEndAt;
    private long effectiveStartAt;
    @NotNull
    private final String introduce;
    @Nullable
    private String poiTagKey;
    @Nullable
    private String ruleUrl;
    @NotNull
    private final String title;
}
