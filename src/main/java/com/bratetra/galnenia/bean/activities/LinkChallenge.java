/*
 * Wraps a single nullable actId string that a BlockBean carries as its challenge link, with no
 * setter.
 */
package com.bratetra.galnenia.bean.activities;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class LinkChallenge implements Serializable {

    public final @Nullable String getActId() {
        return this.actId;
    }

    @Nullable
    private String actId;
}
