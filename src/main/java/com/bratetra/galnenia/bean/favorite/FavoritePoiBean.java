/*
 * Holds one favourited point of interest whose details come from one of two sources, either a
 * PoiBean or an AmapPoiBean, with poiSource saying which. It also acts as a multi-item list entry:
 * getItemType compares poiSource with the two type codes from AppConfig and picks layout 1 or 0.
 */
package com.bratetra.galnenia.bean.favorite;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.bratetra.galnenia.bean.poi.AmapPoiBean;
import com.bratetra.galnenia.bean.poi.PoiBean;

import app.common.AppConfig;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FavoritePoiBean implements Serializable, MultiItemEntity {
    @Nullable
    private String userId;
    @Nullable
    private String poiId;
    @Nullable
    private Integer poiSource;
    @Nullable
    private PoiBean poiMark;
    /** 高德 POI */
    @Nullable
    private AmapPoiBean amapPoiMark;
    @Nullable
    private Long updatedAtStamp;
    /**
     * Starts as TRUE, but setFavorite accepts null and isFavorite() returns the boxed value, so
     * callers that unbox it must check for null first.
     */
    @Nullable
    private Boolean isFavorite = Boolean.TRUE;

    @Nullable
    public final String getUserId() {
        return userId;
    }

    @Nullable
    public final String getPoiId() {
        return poiId;
    }

    @Nullable
    public final Integer getPoiSource() {
        return poiSource;
    }

    @Nullable
    public final PoiBean getPoiMark() {
        return this.poiMark;
    }

    @Nullable
    public final AmapPoiBean getAmapPoiMark() {
        return this.amapPoiMark;
    }

    @Nullable
    public final Long getUpdatedAtStamp() {
        return this.updatedAtStamp;
    }

    @Nullable
    public final Boolean isFavorite() {
        return this.isFavorite;
    }

    public final void setFavorite(@Nullable Boolean is_Favorite) {
        this.isFavorite = is_Favorite;
    }

    /**
     * Returns 1 only when poiSource matches the POI type and poiMark has showPublic equal to 1, or
     * when poiSource matches the map POI type and amapPoiMark is set. Every other case gives 0,
     * including a null poiSource or an unrecognised source. For example, a POI-type source with
     * showPublic 2 gives 0.
     */
    @Override
    public int getItemType() {
        Integer source = this.poiSource;
        AppConfig config = AppConfig.INSTANCE;
        
        // The null check on source comes first, so a missing source falls through to the 0 paths.
        if (source != null && source == config.getPoiType()) {
            PoiBean markInfo = this.poiMark;
            if (markInfo != null) {
                Integer showPublic = markInfo.getShowPublic();
                return (showPublic != null && showPublic == 1) ? 1 : 0;
            }
            return 0;
        } else {
            if (source != null && source == config.getMapPoiType()) {
                return this.amapPoiMark != null ? 1 : 0;
            }
            return 0;
        }
    }
}
