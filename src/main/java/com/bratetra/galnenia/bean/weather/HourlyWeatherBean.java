/*
 * Shares the nested AirQualityBean and the tp, wc and wcDesc strings with DailyWeatherBean, but
 * keeps one tmp value plus gust and gustLv in place of a min/max pair and prob. Every field is
 * nullable, and values can only be read here.
 */
package com.bratetra.galnenia.bean.weather;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class HourlyWeatherBean implements Serializable {

    @Nullable
    private AirQualityBean aqiForecast; // 空气质量文字描述

    /**
     * gust is numeric while gustLv is a String; this class never derives one from the other.
     */
    @Nullable
    private Double gust; // 阵风风 m/s

    @Nullable
    private  String gustLv; // 阵风风级

    /**
     * A null here means absent, and auto-unboxing it to double throws NullPointerException.
     */
    @Nullable
    private Double tmp;

    @Nullable
    private String tp; // 降水类型

    @Nullable
    private String wc; //m/s

    @Nullable
    private String wcDesc; // 风向 风力


    @Nullable
    public final AirQualityBean getAqiForecast() {
        return aqiForecast;
    }

    @Nullable
    public final Double getGust() {
        return gust;
    }

    @Nullable
    public final String getGustLv() {
        return gustLv;
    }

    @Nullable
    public final Double getTmp() {
        return tmp;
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
