/*
 * Holds one entry of a hot word list: its text content and a nullable Integer top, with no
 * ordering or validation applied here.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PathHotWordListBean implements Serializable {
    @Nullable
    private String content;
    @Nullable
    private Integer top;

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final Integer getTop() {
        return this.top;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setTop(@Nullable Integer top) {
        this.top = top;
    }
}
