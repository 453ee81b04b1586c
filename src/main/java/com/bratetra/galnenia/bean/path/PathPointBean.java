/*
 * Holds one mutable point along a path. It has a coordinate string, an optional Float and an
 * optional place name, and each is read and written through a plain getter and setter.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathPointBean implements Serializable {
    @NotNull
    private String c = "0.0,0.0";  // 坐标
    /**
     * This is the only field without a default, so getT returns null on a fresh instance and
     * unboxing it without a check throws NullPointerException.
     */
    @Nullable
    private Float t;
    @Nullable
    private String n = "未知地点";  // 地点名称


    @NotNull
    public final String getC() {
        return this.c;
    }

    @Nullable
    public final String getN() {
        return this.n;
    }

    @Nullable
    public final Float getT() {
        return this.t;
    }

    public final void setC(@NotNull String c) {
        this.c = c;
    }

    public final void setN(@Nullable String n) {
        this.n = n;
    }

    public final void setT(@Nullable Float t) {
        this.t = t;
    }
}
