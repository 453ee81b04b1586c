/*
 * Holds a banner entry as a cover string, a title, a description and an Integer type, with plain
 * getters and setters and no defaults.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PathBannerBean implements Serializable {
    @Nullable
    private String cover;
    @Nullable
    private String description;
    @Nullable
    private String title;
    /**
     * type is a boxed Integer, so a switch on it must handle null, which would throw on unboxing.
     */
    @Nullable
    private Integer type;

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }
}
