/*
 * Pairs a nullable content string with a selected flag that stays false until setSelected(true)
 * runs.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PathTopTitleBean implements Serializable {
    @Nullable
    private String content;
    /**
     * The boolean uses the is/set naming pair, so bean-style introspection sees a property named
     * selected.
     */
    private boolean isSelected;


    @Nullable
    public final String getContent() {
        return this.content;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setContent(@Nullable String content) {
        this.content = content;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
