/*
 * Holds the nullable list of URL strings for a BlockBean's video link; getUrls returns the stored
 * list itself, not a copy.
 */
package com.bratetra.galnenia.bean.activities;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class LinkVideo implements Serializable {

    public final @Nullable List<String> getUrls() {
        return this.urls;
    }

    @Nullable
    private List<String> urls;
}
