/*
 * Serializable holder of a nullable picUrl and two ints, h and w, all starting at null or 0 and
 * changed only through their setters, which store values unchecked.
 */
package com.bratetra.galnenia.bean.discovery;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class Pictures implements Serializable {
    private int h;
    @Nullable
    private String picUrl;
    private int w;

    public final int getH() {
        return this.h;
    }

    @Nullable
    public final String getPicUrl() {
        return this.picUrl;
    }

    public final int getW() {
        return this.w;
    }

    public final void setH(int h) {
        this.h = h;
    }

    public final void setPicUrl(@Nullable String picUrl) {
        this.picUrl = picUrl;
    }

    public final void setW(int w) {
        this.w = w;
    }

}
