/*
 * Holds one mutable entry made of a Double value named data, two date strings and an Integer
 * height, all nullable and null until set.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PathStatRvBean implements Serializable {
    @Nullable
    private Double data;
    @Nullable
    private String date;
    @Nullable
    private Integer height;
    @Nullable
    private String holeDate;

    /**
     * getData and getHeight return boxed values, so arithmetic on them auto-unboxes and throws
     * NullPointerException while the field is still null.
     */
    @Nullable
    public final Double getData() {
        return this.data;
    }

    @Nullable
    public final String getDate() {
        return this.date;
    }

    @Nullable
    public final Integer getHeight() {
        return this.height;
    }

    @Nullable
    public final String getHoleDate() {
        return this.holeDate;
    }

    public final void setData(@Nullable Double data) {
        this.data = data;
    }

    public final void setDate(@Nullable String date) {
        this.date = date;
    }

    public final void setHeight(@Nullable Integer height) {
        this.height = height;
    }

    public final void setHoleDate(@Nullable String holeDate) {
        this.holeDate = holeDate;
    }
}
