/*
 * Carries one point returned by a center-around query: identifiers, texts, cover strings, int
 * status codes, nested discovery objects, media lists, PoiAudioBean entries and a VipPermitBean.
 * Every field has a plain getter and setter that store or return the reference as given. The bean
 * therefore keeps no invariants of its own, and any field may be null or 0. List fields are typed
 * as ArrayList, so after a set or a get the caller and the bean share the same list object.
 */
package com.bratetra.galnenia.bean.centeraround;

import com.bratetra.galnenia.bean.discovery.Action;
import com.bratetra.galnenia.bean.discovery.Live;
import com.bratetra.galnenia.bean.discovery.Location;
import com.bratetra.galnenia.bean.discovery.Pictures;
import com.bratetra.galnenia.bean.discovery.Publisher;
import com.bratetra.galnenia.bean.discovery.Statistics;
import com.bratetra.galnenia.bean.discovery.Videos;
import com.bratetra.galnenia.bean.discovery.VrLinks;
import com.bratetra.galnenia.bean.discovery.Vrs;
import com.bratetra.galnenia.bean.poi.PoiAudioBean;
import com.bratetra.galnenia.bean.vip.VipPermitBean;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * For Java serialization of an instance to succeed, every non-null nested object must also be
 * serializable, or a NotSerializableException is thrown; this class does not check that.
 */
public final class CenterAroundResponseBean implements Serializable {

    public final @Nullable Action getAction() {
        return this.action;
    }

    /**
     * adcode is an int here but a String in ArticleActionRequestBody, so copying it from this bean
     * into that body needs an explicit conversion such as String.valueOf.
     */
    public final int getAdcode() {
        return this.adcode;
    }

    public final int getAllowShare() {
        return this.allowShare;
    }

    /**
     * auditStatus, status, showPublic, allowShare, bizType, makeType and poiSource are bare int
     * codes with no constants in this class. An unset bean reports 0 for each, which cannot be
     * told apart from a real code of 0.
     */
    public final int getAuditStatus() {
        return this.auditStatus;
    }

    public final int getBizType() {
        return this.bizType;
    }

    public final @Nullable String getCoordinate() {
        return this.coordinate;
    }

    public final @Nullable String getCover() {
        return this.cover;
    }

    /**
     * createdAtStamp and updatedAtStamp are primitive longs, so an absent value reads as 0 rather
     * than null; ArticleCommentVO uses nullable Long for the same names.
     */
    public final long getCreatedAtStamp() {
        return this.createdAtStamp;
    }

    public final @Nullable String getDescription() {
        return this.description;
    }

    public final @Nullable String getDescriptionBrief() {
        return this.descriptionBrief;
    }

    public final @Nullable String getIcon() {
        return this.icon;
    }

    public final @Nullable Live getLive() {
        return this.live;
    }

    public final @Nullable Location getLocation() {
        return this.location;
    }

    public final int getMakeType() {
        return this.makeType;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes what
     * later getPictures calls return.
     */
    public final @Nullable ArrayList<Pictures> getPictures() {
        return this.pictures;
    }

    public final @Nullable String getPoiId() {
        return this.poiId;
    }

    public final int getPoiSource() {
        return this.poiSource;
    }

    public final @Nullable Publisher getPublisher() {
        return this.publisher;
    }

    public final int getShowPublic() {
        return this.showPublic;
    }

    public final @Nullable Statistics getStatistics() {
        return this.statistics;
    }

    public final int getStatus() {
        return this.status;
    }

    public final @Nullable String getStyle() {
        return this.style;
    }

    /**
     * thumbnCover and thumbsCover are two separate fields whose names differ by one letter. Each
     * getter and setter touches only its own field, so mixing them up changes which value a caller
     * gets.
     */
    public final @Nullable String getThumbnCover() {
        return this.thumbnCover;
    }

    public final @Nullable String getThumbsCover() {
        return this.thumbsCover;
    }

    public final @Nullable String getTitle() {
        return this.title;
    }

    public final long getUpdatedAtStamp() {
        return this.updatedAtStamp;
    }

    public final @Nullable String getUserId() {
        return this.userId;
    }

    /**
     * The ves list holds PoiAudioBean elements and, like the other list getters, returns the
     * stored list rather than a copy.
     */
    public final @Nullable ArrayList<PoiAudioBean> getVes() {
        return this.ves;
    }

    public final @Nullable ArrayList<Videos> getVideos() {
        return this.videos;
    }

    public final @Nullable VipPermitBean getVipPermit() {
        return this.vipPermit;
    }

    public final @Nullable ArrayList<VrLinks> getVrLinks() {
        return this.vrLinks;
    }

    public final @Nullable ArrayList<Vrs> getVrs() {
        return this.vrs;
    }

    /**
     * Setters accept any value, including null, and do no checks; after a null here getAction
     * returns null, which callers must handle.
     */
    public final void setAction(@Nullable Action value) {
        this.action = value;
    }

    public final void setAdcode(int value) {
        this.adcode = value;
    }

    public final void setAllowShare(int value) {
        this.allowShare = value;
    }

    public final void setAuditStatus(int value) {
        this.auditStatus = value;
    }

    public final void setBizType(int value) {
        this.bizType = value;
    }

    public final void setCoordinate(@Nullable String value) {
        this.coordinate = value;
    }

    public final void setCover(@Nullable String value) {
        this.cover = value;
    }

    public final void setCreatedAtStamp(long value) {
        this.createdAtStamp = value;
    }

    public final void setDescription(@Nullable String value) {
        this.description = value;
    }

    public final void setDescriptionBrief(@Nullable String value) {
        this.descriptionBrief = value;
    }

    public final void setIcon(@Nullable String value) {
        this.icon = value;
    }

    public final void setLive(@Nullable Live value) {
        this.live = value;
    }

    public final void setLocation(@Nullable Location value) {
        this.location = value;
    }

    public final void setMakeType(int value) {
        this.makeType = value;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list show
     * up through getPictures.
     */
    public final void setPictures(@Nullable ArrayList<Pictures> value) {
        this.pictures = value;
    }

    public final void setPoiId(@Nullable String value) {
        this.poiId = value;
    }

    public final void setPoiSource(int value) {
        this.poiSource = value;
    }

    public final void setPublisher(@Nullable Publisher value) {
        this.publisher = value;
    }

    public final void setShowPublic(int value) {
        this.showPublic = value;
    }

    public final void setStatistics(@Nullable Statistics value) {
        this.statistics = value;
    }

    public final void setStatus(int value) {
        this.status = value;
    }

    public final void setStyle(@Nullable String value) {
        this.style = value;
    }

    public final void setThumbnCover(@Nullable String value) {
        this.thumbnCover = value;
    }

    public final void setThumbsCover(@Nullable String value) {
        this.thumbsCover = value;
    }

    public final void setTitle(@Nullable String value) {
        this.title = value;
    }

    public final void setUpdatedAtStamp(long value) {
        this.updatedAtStamp = value;
    }

    public final void setUserId(@Nullable String value) {
        this.userId = value;
    }

    public final void setVes(@Nullable ArrayList<PoiAudioBean> value) {
        this.ves = value;
    }

    public final void setVideos(@Nullable ArrayList<Videos> value) {
        this.videos = value;
    }

    public final void setVipPermit(@Nullable VipPermitBean value) {
        this.vipPermit = value;
    }

    public final void setVrLinks(@Nullable ArrayList<VrLinks> value) {
        this.vrLinks = value;
    }

    public final void setVrs(@Nullable ArrayList<Vrs> value) {
        this.vrs = value;
    }

    @Nullable
    private Action action;
    private int adcode;
    private int allowShare;
    private int auditStatus;
    private int bizType;
    /**
     * coordinate is kept as a String apart from location, and no code here keeps the two
     * consistent when one of them is set.
     */
    @Nullable
    private String coordinate;
    @Nullable
    private String cover;
    private long createdAtStamp;
    @Nullable
    private String description;
    @Nullable
    private String descriptionBrief;
    @Nullable
    private String icon;
    @Nullable
    private Live live;
    @Nullable
    private Location location;
    private int makeType;
    @Nullable
    private ArrayList<Pictures> pictures;
    @Nullable
    private String poiId;
    private int poiSource;
    @Nullable
    private Publisher publisher;
    private int showPublic;
    @Nullable
    private Statistics statistics;
    private int status;
    @Nullable
    private String style;
    @Nullable
    private String thumbnCover;
    @Nullable
    private String thumbsCover;
    @Nullable
    private String title;
    private long updatedAtStamp;
    @Nullable
    private String userId;
    @Nullable
    private ArrayList<PoiAudioBean> ves;
    @Nullable
    private ArrayList<Videos> videos;
    @Nullable
    private VipPermitBean vipPermit;
    /**
     * vrLinks and vrs are independent lists with different element types; setting one leaves the
     * other unchanged.
     */
    @Nullable
    private ArrayList<VrLinks> vrLinks;
    @Nullable
    private ArrayList<Vrs> vrs;
}
