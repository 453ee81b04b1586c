/*
 * Aggregates a weather result: an id and coordinates, created and updated times both as strings
 * and as Long timestamps, daily and hourly arrays, a nowWea list that reuses HourlyWeatherBean,
 * sunrise data and warnings. Every field is nullable, and the class declares no setters, so values
 * come from outside it. Getters return the stored arrays and lists themselves, so a caller writing
 * into them changes this bean's data.
 */
package com.bratetra.galnenia.bean.weather;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class WeatherDetailBean implements Serializable {

    @Nullable
    private String createdAt;

    @Nullable
    private Long createdAtTimestamp;

    @Nullable
    private DailyWeatherBean[] daily;

    @Nullable
    private HourlyWeatherBean[] hourly;

    @Nullable
    private String id;

    @Nullable
    private Double lat;

    @Nullable
    private Double lon;

    @Nullable
    private List<HourlyWeatherBean> nowWea;

    @Nullable
    private SunriseTimeBean sunRiseSet;

    @Nullable
    private String updatedAt;

    @Nullable
    private Long updatedAtTimestamp;

    @Nullable
    private List<WeatherWarnsBean> warns;

    @Nullable
    public final String getCreatedAt() {
        return createdAt;
    }

    @Nullable
    public final Long getCreatedAtTimestamp() {
        return createdAtTimestamp;
    }

    public final DailyWeatherBean @Nullable [] getDaily() {
        return daily;
    }

    public final HourlyWeatherBean @Nullable [] getHourly() {
        return hourly;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    @Nullable
    public final Double getLat() {
        return lat;
    }

    @Nullable
    public final Double getLon() {
        return lon;
    }

    @Nullable
    public final List<HourlyWeatherBean> getNowWea() {
        return nowWea;
    }

    @Nullable
    public final SunriseTimeBean getSunRiseSet() {
        return sunRiseSet;
    }

    @Nullable
    public final String getUpdatedAt() {
        return updatedAt;
    }

    @Nullable
    public final Long getUpdatedAtTimestamp() {
        return updatedAtTimestamp;
    }

    @Nullable
    public final List<WeatherWarnsBean> getWarns() {
        return warns;
    }

}
