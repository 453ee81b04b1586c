/*
 * Groups a nested AirQualityBean with three Double and three String fields, all nullable and
 * readable only through getters, since the class declares no setters or constructor that assigns
 * them.
 */
package com.bratetra.galnenia.bean.weather;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class DailyWeatherBean implements Serializable {

    @Nullable
    private AirQualityBean aqiForecast;

    /**
     * Boxed Double rather than double, so a missing value stays null; unboxing it, as in double d
     * = getMaxTmp(), throws NullPointerException when it is absent.
     */
    @Nullable
    private Double maxTmp;

    @Nullable
    private Double minTmp;

    @Nullable
    private Double prob;

    @Nullable
    private String tp;

    @Nullable
    private String wc;

    @Nullable
    private String wcDesc;

    @Nullable
    public final AirQualityBean getAqiForecast() {
        return aqiForecast;
    }

    @Nullable
    public final Double getMaxTmp() {
        return maxTmp;
    }

    @Nullable
    public final Double getMinTmp() {
        return minTmp;
    }

    @Nullable
    public final Double getProb() {
        return prob;
    }

    @Nullable
    public final String getTp() {
        return tp;
    }

    @Nullable
    public final String getWc() {
        return wc;
    }

    @Nullable
    public final String getWcDesc() {
        return wcDesc;
    }


}
