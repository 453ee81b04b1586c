/*
 * Mutable, serializable record holding a smaller set of nullable fields, each with a plain final
 * getter and setter that store and return the value unchanged. There is no declared constructor,
 * so every field starts null and is filled only through setters, in any order. Several names match
 * fields of LiveDetailBean, but the two classes share no supertype and no method here copies
 * values between them.
 */
package com.bratetra.galnenia.bean.live;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * Does not override equals or hashCode, so two list entries with identical field values are
 * distinct objects; deduplicating a collection of them by value needs a separate key such as
 * getId().
 */
public final class LiveListBean implements Serializable {

    @Nullable
    private String bgImg;

    @Nullable
    private String class_description;

    @Nullable
    private Integer class_state;

    @Nullable
    private String class_title;

    @Nullable
    private Integer classroom_id;

    @Nullable
    private String coordinate;

    @Nullable
    private String cover;

    @Nullable
    private String https_playpath_mp4;

    /**
     * Boxed and nullable; a fresh bean returns null here, and unboxing it to int throws
     * NullPointerException.
     */
    @Nullable
    private Integer id;

    /**
     * Spelled location_name with an underscore, whereas LiveDetailBean uses locationName, so code
     * moving data between the two must map the names by hand.
     */
    @Nullable
    private String location_name;

    @Nullable
    private String main_heading;

    @Nullable
    private Integer online;

    @Nullable
    private String poiId;

    @Nullable
    private Integer recommend;

    /**
     * Nullable Integer with no counterpart in LiveDetailBean; zero and null are distinct, and
     * negative values are not rejected.
     */
    @Nullable
    private Integer totalPlayBack;

    @Nullable
    private String zhibo_address;

    /**
     * A raw String: it is not parsed, and no numeric time field exists in this class to derive it
     * from or check it against.
     */
    @Nullable
    private String zhibo_date;

    /**
     * Getters, through getZhibo_date, return fields as stored, including null for any never set.
     */
    @Nullable
    public final String getBgImg() {
        return this.bgImg;
    }

    @Nullable
    public final String getClass_description() {
        return this.class_description;
    }

    @Nullable
    public final Integer getClass_state() {
        return this.class_state;
    }

    @Nullable
    public final String getClass_title() {
        return this.class_title;
    }

    @Nullable
    public final Integer getClassroom_id() {
        return this.classroom_id;
    }

    @Nullable
    public final String getCoordinate() {
        return this.coordinate;
    }

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    @Nullable
    public final String getHttps_playpath_mp4() {
        return this.https_playpath_mp4;
    }

    @Nullable
    public final Integer getId() {
        return this.id;
    }

    @Nullable
    public final String getLocation_name() {
        return this.location_name;
    }

    @Nullable
    public final String getMain_heading() {
        return this.main_heading;
    }

    @Nullable
    public final Integer getOnline() {
        return this.online;
    }

    @Nullable
    public final String getPoiId() {
        return this.poiId;
    }

    @Nullable
    public final Integer getRecommend() {
        return this.recommend;
    }

    @Nullable
    public final Integer getTotalPlayBack() {
        return this.totalPlayBack;
    }

    @Nullable
    public final String getZhibo_address() {
        return this.zhibo_address;
    }

    @Nullable
    public final String getZhibo_date() {
        return this.zhibo_date;
    }

    /**
     * Setters accept null to clear a field and perform no checks; the fields are not volatile, so
     * cross-thread use needs outside synchronization.
     */
    public final void setBgImg(@Nullable String bgImg) {
        this.bgImg = bgImg;
    }

    public final void setClass_description(@Nullable String class_description) {
        this.class_description = class_description;
    }

    public final void setClass_state(@Nullable Integer class_state) {
        this.class_state = class_state;
    }

    public final void setClass_title(@Nullable String class_title) {
        this.class_title = class_title;
    }

    public final void setClassroom_id(@Nullable Integer classroom_id) {
        this.classroom_id = classroom_id;
    }

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    public final void setHttps_playpath_mp4(@Nullable String https_playpath_mp4) {
        this.https_playpath_mp4 = https_playpath_mp4;
    }

    public final void setId(@Nullable Integer id) {
        this.id = id;
    }

    public final void setLocation_name(@Nullable String location_name) {
        this.location_name = location_name;
    }

    public final void setMain_heading(@Nullable String main_heading) {
        this.main_heading = main_heading;
    }

    public final void setOnline(@Nullable Integer online) {
        this.online = online;
    }

    public final void setPoiId(@Nullable String poiId) {
        this.poiId = poiId;
    }

    public final void setRecommend(@Nullable Integer recommend) {
        this.recommend = recommend;
    }

    public final void setTotalPlayBack(@Nullable Integer totalPlayBack) {
        this.totalPlayBack = totalPlayBack;
    }

    public final void setZhibo_address(@Nullable String zhibo_address) {
        this.zhibo_address = zhibo_address;
    }

    public final void setZhibo_date(@Nullable String zhibo_date) {
        this.zhibo_date = zhibo_date;
    }
}
