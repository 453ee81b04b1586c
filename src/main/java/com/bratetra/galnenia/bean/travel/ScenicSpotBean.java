/*
 * Holds one scenic spot's data as a mutable, serializable bean with one setter and one getter per
 * field and no other logic. Every field is a boxed or reference type that starts as null and stays
 * null until its setter runs, so readers must null-check each getter. Distance and detail data
 * live in nested TravelDistanceInfoBean and ScenicSpotInfoBean objects, which also implement
 * Serializable. A whole spot, with its nested info, can therefore go through Java serialization as
 * long as the tags list implementation is itself serializable.
 */
package com.bratetra.galnenia.bean.travel;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ScenicSpotBean implements Serializable {

    /**
     * The coordinate is kept as one String with no parsing or format check here, unlike the
     * numeric list held by ScenicSpotResourceBean.
     */
    @Nullable
    private String coordinate;
    @Nullable
    private String cover;
    @Nullable
    private Long createdAt;
    @Nullable
    private TravelDistanceInfoBean distance;
    /**
     * Boxed, so an unset value stays null. Unboxing getHot() straight into an int while it is null
     * throws NullPointerException.
     */
    @Nullable
    private Integer hot;
    @Nullable
    private String icon;
    @Nullable
    private ScenicSpotInfoBean info;
    @Nullable
    private Integer mapShowLevel;
    @Nullable
    private String name;
    @Nullable
    private Integer publishStatus;
    @Nullable
    private String scenicSpotId;
    /**
     * Held as a Float, so a value such as 4.5 is exact but one such as 4.1 is stored as the
     * nearest float. Compare with Float.compare or a tolerance rather than ==.
     */
    @Nullable
    private Float star;
    @Nullable
    private Integer status;
    /**
     * setTags stores the caller's list reference and getTags hands back that same reference.
     * Adding to the list on either side changes what this bean reports.
     */
    @Nullable
    private List<String> tags;
    @Nullable
    private String travelAreaId;
    @Nullable
    private Long updatedAt;

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    public final void setCreatedAt(@Nullable Long createdAt) {
        this.createdAt = createdAt;
    }

    public final void setDistance(@Nullable TravelDistanceInfoBean distance) {
        this.distance = distance;
    }

    public final void setHot(@Nullable Integer hot) {
        this.hot = hot;
    }

    public final void setIcon(@Nullable String icon) {
        this.icon = icon;
    }

    public final void setInfo(@Nullable ScenicSpotInfoBean info) {
        this.info = info;
    }

    public final void setMapShowLevel(@Nullable Integer mapShowLevel) {
        this.mapShowLevel = mapShowLevel;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setPublishStatus(@Nullable Integer publishStatus) {
        this.publishStatus = publishStatus;
    }

    public final void setScenicSpotId(@Nullable String scenicSpotId) {
        this.scenicSpotId = scenicSpotId;
    }

    public final void setStar(@Nullable Float star) {
        this.star = star;
    }

    public final void setStatus(@Nullable Integer status) {
        this.status = status;
    }

    public final void setTags(@Nullable List<String> tags) {
        this.tags = tags;
    }

    public final void setTravelAreaId(@Nullable String travelAreaId) {
        this.travelAreaId = travelAreaId;
    }

    public final void setUpdatedAt(@Nullable Long updatedAt) {
        this.updatedAt = updatedAt;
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
    public final Long getCreatedAt() {
        return this.createdAt;
    }

    @Nullable
    public final TravelDistanceInfoBean getDistance() {
        return this.distance;
    }

    @Nullable
    public final Integer getHot() {
        return this.hot;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    @Nullable
    public final ScenicSpotInfoBean getInfo() {
        return this.info;
    }

    @Nullable
    public final Integer getMapShowLevel() {
        return this.mapShowLevel;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Integer getPublishStatus() {
        return this.publishStatus;
    }

    @Nullable
    public final String getScenicSpotId() {
        return this.scenicSpotId;
    }

    @Nullable
    public final Float getStar() {
        return this.star;
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }

    @Nullable
    public final List<String> getTags() {
        return this.tags;
    }

    @Nullable
    public final String getTravelAreaId() {
        return this.travelAreaId;
    }

    @Nullable
    public final Long getUpdatedAt() {
        return this.updatedAt;
    }
}
