/*
 * Describes a warning record in 21 nullable fields: place names with matching id strings at
 * province, city and county level, text such as title, content, warnContent and guide, level and
 * color values, and creation, update and publish times. Only getters exist, so no code here fills
 * or changes the values, and each missing field reads as null.
 */
package com.bratetra.galnenia.bean.weather;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class WeatherWarnsBean implements Serializable {

    @Nullable
    private String city;

    @Nullable
    private String cityId;

    @Nullable
    private String color;

    /**
     * content and warnContent are separate strings; this class neither links them nor fills one
     * from the other.
     */
    @Nullable
    private String content;

    @Nullable
    private String county;

    @Nullable
    private String countyId;

    @Nullable
    private String createAt;

    /**
     * Integer rather than the Long used for the WeatherDetailBean timestamps, so values above
     * 2,147,483,647 do not fit; unboxing a null here throws NullPointerException.
     */
    @Nullable
    private Integer createAtTimestamp;

    @Nullable
    private String guide;

    @Nullable
    private String id;

    /**
     * level and levelDesc are both plain strings, and nothing here keeps them consistent.
     */
    @Nullable
    private String level;

    @Nullable
    private String levelDesc;

    @Nullable
    private String province;

    @Nullable
    private String provinceId;

    /**
     * publishTime and realPublishTime are independent strings, with no parsing or ordering
     * enforced.
     */
    @Nullable
    private String publishTime;

    @Nullable
    private String realPublishTime;

    @Nullable
    private String title;

    @Nullable
    private String type;

    @Nullable
    private String updateAt;

    @Nullable
    private Integer updateAtTimestamp;

    @Nullable
    private String warnContent;

    @Nullable
    public final String getCity() {
        return city;
    }

    @Nullable
    public final String getCityId() {
        return cityId;
    }

    @Nullable
    public final String getColor() {
        return color;
    }

    @Nullable
    public final String getContent() {
        return content;
    }

    @Nullable
    public final String getCounty() {
        return county;
    }

    @Nullable
    public final String getCountyId() {
        return countyId;
    }

    @Nullable
    public final String getCreateAt() {
        return createAt;
    }

    @Nullable
    public final Integer getCreateAtTimestamp() {
        return createAtTimestamp;
    }

    @Nullable
    public final String getGuide() {
        return guide;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getLevel() {
        return level;
    }

    @Nullable
    public final String getLevelDesc() {
        return levelDesc;
    }

    @Nullable
    public final String getProvince() {
        return province;
    }

    @Nullable
    public final String getProvinceId() {
        return provinceId;
    }

    @Nullable
    public final String getPublishTime() {
        return publishTime;
    }

    @Nullable
    public final String getRealPublishTime() {
        return realPublishTime;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getType() {
        return type;
    }

    @Nullable
    public final String getUpdateAt() {
        return updateAt;
    }

    @Nullable
    public final Integer getUpdateAtTimestamp() {
        return updateAtTimestamp;
    }

    @Nullable
    public final String getWarnContent() {
        return warnContent;
    }


}
