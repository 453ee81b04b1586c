/*
 * Pairs a drawable resource id with a title; @DrawableRes lets lint flag ids of other resource
 * kinds, and the boxed icon must be null-checked before passing it where an int is needed.
 */
package com.bratetra.galnenia.bean.path;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class ChatMoreIconBean implements Serializable {
    @DrawableRes
    @Nullable
    private Integer icon;
    @Nullable
    private String title;

    @Nullable
    public final Integer getIcon() {
        return this.icon;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final void setIcon(@Nullable Integer icon) {
        this.icon = icon;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }
}
