/*
 * Wraps one nullable String id with a getter and a setter, and the id stays null until setId is
 * called.
 */
package com.bratetra.galnenia.bean.poi;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PlacePoiRequestBean implements Serializable {
    @Nullable
    private String id;

    @Nullable
    public final String getId() {
        return id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }
}
