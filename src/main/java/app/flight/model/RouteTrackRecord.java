/*
 * Mutable serializable record of one route track that groups string identifiers, Float and Integer
 * figures, a coordinate string, a detail file URL, a PathPointBean start point and LocationRecord
 * track data. The track data comes in two forms, a single trackIncre and a trackIncreList, which
 * are set independently, so nothing here ties the single record to the list. Every field is
 * nullable, starts null and is written only through its setter, which does no checks.
 */
package app.flight.model;

import app.bean.LocationRecord;

import com.bratetra.galnenia.bean.path.PathPointBean;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class RouteTrackRecord implements Serializable {

    /**
     * Stored as given; nothing here computes it from startPoint or from the track records.
     */
    @Nullable
    private Float altitudeDiff;

    /**
     * Kept as one string in whatever text form the caller supplies; it is not parsed into any of
     * the numeric fields.
     */
    @Nullable
    private String coordinate;

    @Nullable
    private String detailFileUrl;

    @Nullable
    private Float distance;

    @Nullable
    private Integer duration;

    @Nullable
    private Integer hs;

    @Nullable
    private String id;

    /**
     * Boxed Integer, so a missing order reads as null; code that compares records by order must
     * handle that before unboxing.
     */
    @Nullable
    private Integer order;

    @Nullable
    private Integer playStatus;

    /**
     * An identifier separate from routeId; the two are stored independently, and either may be
     * null while the other is set.
     */
    @Nullable
    private String routeCooperateId;

    @Nullable
    private String routeId;

    @Nullable
    private Integer routeType;

    /**
     * Set independently, because nothing here derives it from distance and duration, so the three
     * values can disagree.
     */
    @Nullable
    private Float speed;

    /**
     * Stored by reference; the start point is not taken from trackIncreList or trackIncre.
     */
    @Nullable
    private PathPointBean startPoint;

    /**
     * Held by reference, and setting it does not add it to trackIncreList.
     */
    @Nullable
    private LocationRecord trackIncre;

    /**
     * The setter keeps the caller's list object itself rather than a copy, so adding to or
     * clearing that list afterwards changes this record too; null and an empty list stay distinct.
     */
    @Nullable
    private List<LocationRecord> trackIncreList;

    @Nullable
    private String userId;

    @Nullable
    public final Float getAltitudeDiff() {
        return this.altitudeDiff;
    }

    @Nullable
    public final String getCoordinate() {
        return this.coordinate;
    }

    @Nullable
    public final String getDetailFileUrl() {
        return this.detailFileUrl;
    }

    @Nullable
    public final Float getDistance() {
        return this.distance;
    }

    @Nullable
    public final Integer getDuration() {
        return this.duration;
    }

    @Nullable
    public final Integer getHs() {
        return this.hs;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Integer getOrder() {
        return this.order;
    }

    @Nullable
    public final Integer getPlayStatus() {
        return this.playStatus;
    }

    @Nullable
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    @Nullable
    public final String getRouteId() {
        return this.routeId;
    }

    @Nullable
    public final Integer getRouteType() {
        return this.routeType;
    }

    @Nullable
    public final Float getSpeed() {
        return this.speed;
    }

    @Nullable
    public final PathPointBean getStartPoint() {
        return this.startPoint;
    }

    @Nullable
    public final LocationRecord getTrackIncre() {
        return this.trackIncre;
    }

    @Nullable
    public final List<LocationRecord> getTrackIncreList() {
        return this.trackIncreList;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setAltitudeDiff(@Nullable Float altitudeDiff) {
        this.altitudeDiff = altitudeDiff;
    }

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setDetailFileUrl(@Nullable String detailFileUrl) {
        this.detailFileUrl = detailFileUrl;
    }

    public final void setDistance(@Nullable Float distance) {
        this.distance = distance;
    }

    public final void setDuration(@Nullable Integer duration) {
        this.duration = duration;
    }

    public final void setHs(@Nullable Integer hs) {
        this.hs = hs;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    public final void setOrder(@Nullable Integer order) {
        this.order = order;
    }

    public final void setPlayStatus(@Nullable Integer playStatus) {
        this.playStatus = playStatus;
    }

    public final void setRouteCooperateId(@Nullable String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }

    public final void setRouteId(@Nullable String routeId) {
        this.routeId = routeId;
    }

    public final void setRouteType(@Nullable Integer routeType) {
        this.routeType = routeType;
    }

    public final void setSpeed(@Nullable Float speed) {
        this.speed = speed;
    }

    public final void setStartPoint(@Nullable PathPointBean pathPointBean) {
        this.startPoint = pathPointBean;
    }

    public final void setTrackIncre(@Nullable LocationRecord locationRecord) {
        this.trackIncre = locationRecord;
    }

    public final void setTrackIncreList(@Nullable List<LocationRecord> list) {
        this.trackIncreList = list;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }
}
