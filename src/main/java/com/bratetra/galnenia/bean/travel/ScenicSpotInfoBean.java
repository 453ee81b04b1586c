/*
 * Groups a spot's detail data: three lists of ScenicSpotResourceBean, one list of
 * ScenicSpotPicBean, a single ScenicSpotResourceBean in galneNia, and plain text fields. There is
 * no logic: each setter stores the given value and each getter returns it, with null meaning never
 * set.
 */
package com.bratetra.galnenia.bean.travel;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ScenicSpotInfoBean implements Serializable {

    /**
     * audioList, videoList and vrVideoList share the element type ScenicSpotResourceBean, so each
     * entry carries the same URL and numeric fields. An empty list and a null list are distinct
     * states, and callers must handle both.
     */
    @Nullable
    private List<ScenicSpotResourceBean> audioList;
    @Nullable
    private String businessTime;
    @Nullable
    private List<ScenicSpotPicBean> picList;
    /**
     * Kept as free text with no numeric parsing. Values here and in ticketPrice cannot be summed
     * or compared as numbers without converting them first.
     */
    @Nullable
    private String playDuration;
    @Nullable
    private ScenicSpotResourceBean galneNia;
    @Nullable
    private String ticketPrice;
    @Nullable
    private List<ScenicSpotResourceBean> videoList;
    @Nullable
    private List<ScenicSpotResourceBean> vrVideoList;

    public final void setAudioList(@Nullable List<ScenicSpotResourceBean> audioList) {
        this.audioList = audioList;
    }

    public final void setBusinessTime(@Nullable String businessTime) {
        this.businessTime = businessTime;
    }

    public final void setPicList(@Nullable List<ScenicSpotPicBean> picList) {
        this.picList = picList;
    }

    public final void setPlayDuration(@Nullable String playDuration) {
        this.playDuration = playDuration;
    }

    public final void setGalneNia(@Nullable ScenicSpotResourceBean galneNia) {
        this.galneNia = galneNia;
    }

    public final void setTicketPrice(@Nullable String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public final void setVideoList(@Nullable List<ScenicSpotResourceBean> videoList) {
        this.videoList = videoList;
    }

    public final void setVrVideoList(@Nullable List<ScenicSpotResourceBean> vrVideoList) {
        this.vrVideoList = vrVideoList;
    }

    @Nullable
    public final List<ScenicSpotResourceBean> getAudioList() {
        return this.audioList;
    }

    @Nullable
    public final String getBusinessTime() {
        return this.businessTime;
    }

    @Nullable
    public final List<ScenicSpotPicBean> getPicList() {
        return this.picList;
    }

    @Nullable
    public final String getPlayDuration() {
        return this.playDuration;
    }

    @Nullable
    public final ScenicSpotResourceBean getGalneNia() {
        return this.galneNia;
    }

    @Nullable
    public final String getTicketPrice() {
        return this.ticketPrice;
    }

    @Nullable
    public final List<ScenicSpotResourceBean> getVideoList() {
        return this.videoList;
    }

    @Nullable
    public final List<ScenicSpotResourceBean> getVrVideoList() {
        return this.vrVideoList;
    }
}
