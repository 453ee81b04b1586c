/*
 * Wraps a single nullable pageId string that a BlockBean carries as its inner-page link, with no
 * setter.
 */
package com.bratetra.galnenia.bean.activities;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class LinkInner implements Serializable {

    public final @Nullable String getPageId() {
        return this.pageId;
    }

    @Nullable
    private String pageId;
}
