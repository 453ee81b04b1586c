/*
 * Holds one picture entry for Commodity.pictures: a picUrl string plus two Integer fields, h and
 * w. Each is nullable and exposed through a plain getter and setter with no checks.
 */
package app.flight.bean;

import java.io.Serializable;

public final class PictureInfo implements Serializable {
    @org.jetbrains.annotations.Nullable
    private Integer h;
    /**
     * Kept as a plain string; nothing here parses or validates it as a URL.
     */
    @org.jetbrains.annotations.Nullable
    private String picUrl;
    @org.jetbrains.annotations.Nullable
    private Integer w;

    @org.jetbrains.annotations.Nullable
    public final Integer getH() {
        return this.h;
    }

    @org.jetbrains.annotations.Nullable
    public final String getPicUrl() {
        return this.picUrl;
    }

    @org.jetbrains.annotations.Nullable
    public final Integer getW() {
        return this.w;
    }

    public final void setH(@org.jetbrains.annotations.Nullable Integer h) {
        this.h = h;
    }

    public final void setPicUrl(@org.jetbrains.annotations.Nullable String picUrl) {
        this.picUrl = picUrl;
    }

    public final void setW(@org.jetbrains.annotations.Nullable Integer w) {
        this.w = w;
    }
}
