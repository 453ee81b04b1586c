/*
 * Mutable settings holder with three nullable strings, a nullable list of Integers and a nullable
 * Integer, each stored by its setter and returned by its getter as is.
 */
package com.bratetra.galnenia.bean.tian_quan;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class TianQuanParamBean implements Serializable {
    @Nullable
    private String appid;
    @Nullable
    private String baseUrl;
    @Nullable
    private List<Integer> intervalArr;
    /**
     * The interval time is a boxed Integer, so it is null until set, and nothing ties it to the
     * values in intervalArr.
     */
    @Nullable
    private Integer intervalTime;
    @Nullable
    private String svgaUrl;

    @Nullable
    public final String getAppid() {
        return appid;
    }

    @Nullable
    public final String getBaseUrl() {
        return baseUrl;
    }

    @Nullable
    public final List<Integer> getIntervalArr() {
        return intervalArr;
    }

    @Nullable
    public final Integer getIntervalTime() {
        return intervalTime;
    }

    @Nullable
    public final String getSvgaUrl() {
        return svgaUrl;
    }

    public final void setAppid(@Nullable String appid) {
        this.appid = appid;
    }

    public final void setBaseUrl(@Nullable String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Stores the list reference it is given without copying it, so later changes to that list show
     * through getIntervalArr.
     */
    public final void setIntervalArr(@Nullable List<Integer> intervalArr) {
        this.intervalArr = intervalArr;
    }

    public final void setIntervalTime(@Nullable Integer intervalTime) {
        this.intervalTime = intervalTime;
    }

    public final void setSvgaUrl(@Nullable String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }
}
