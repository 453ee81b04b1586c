/*
 * Holds one district record as plain nullable fields with getters and setters and no logic of its
 * own. Flight district items embed it, and it is Serializable so it can travel inside them.
 */
package com.bratetra.galnenia.bean.fly;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class DistrictBean implements Serializable {
    /**
     * adcode and rootAdcode are both free strings; nothing here links them or checks their format.
     */
    @Nullable
    private String adcode;
    /**
     * Kept as one unparsed string; any split into latitude and longitude happens outside this
     * class.
     */
    @Nullable
    private String centerCoordinate;
    @Nullable
    private String cover;
    /**
     * A boxed Integer, so an absent id stays null rather than 0, and code that unboxes it must
     * check first.
     */
    @Nullable
    private Integer id;
    /**
     * Also boxed and nullable; no range of levels is enforced here.
     */
    @Nullable
    private Integer level;
    @Nullable
    private String name;
    @Nullable
    private String rootAdcode;
    /**
     * Kept apart from name; the class never falls back from one to the other when either is null.
     */
    @Nullable
    private String showName;

    @Nullable
    public final String getAdcode() {
        return this.adcode;
    }

    @Nullable
    public final String getCenterCoordinate() {
        return this.centerCoordinate;
    }

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final Integer getLevel() {
        return this.level;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getRootAdcode() {
        return this.rootAdcode;
    }

    @Nullable
    public final String getShowName() {
        return this.showName;
    }

    /**
     * These setters store whatever they get, null included, without validation.
     */
    public final void setAdcode(@Nullable String adcode) {
        this.adcode = adcode;
    }

    public final void setCenterCoordinate(@Nullable String centerCoordinate) {
        this.centerCoordinate = centerCoordinate;
    }

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    public final void setId(@Nullable Integer id) {
        this.id = id;
    }

    public final void setLevel(@Nullable Integer level) {
        this.level = level;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setRootAdcode(@Nullable String rootAdcode) {
        this.rootAdcode = rootAdcode;
    }

    public final void setShowName(@Nullable String showName) {
        this.showName = showName;
    }
}
