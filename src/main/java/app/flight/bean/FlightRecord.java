/*
 * Carries one flight record: an owner id, a numeric id and a record number, distance and duration,
 * start and end places, an AirplaneConfig, three URL strings, a status code and two timestamps
 * kept as text. Each end has three fields (a place-type code, an Airport and a SimplePlace), all
 * set independently. The class does not choose among them by the type code or check that only one
 * is filled. Readers decide which to use and must null-check each, since every field may be null,
 * numbers included.
 */
package app.flight.bean;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FlightRecord implements Serializable {
    @Nullable
    private String userId;
    /**
     * A boxed Long; unboxing a null id into a long throws NullPointerException.
     */
    @Nullable
    private Long id;
    @Nullable
    private String flightRecordNo;
    /**
     * Float rather than Double, so values keep only about seven significant digits.
     */
    @Nullable
    private Float duration;
    @Nullable
    private Float distance;
    /**
     * Stored as a plain code; nothing in this class maps it to fromAirport or fromSimplePlace.
     */
    @Nullable
    private Integer fromPlaceType;
    @Nullable
    private Airport fromAirport;
    /**
     * A SimplePlace stored here has its location filled only once its own no-argument
     * setLocation() is called, and this class never calls it.
     */
    @Nullable
    private SimplePlace fromSimplePlace;
    @Nullable
    private Integer toPlaceType;
    /**
     * An Airport stored here likewise gets location and pinyin only through its own setLocation()
     * and setPinyin().
     */
    @Nullable
    private Airport toAirport;
    @Nullable
    private SimplePlace toSimplePlace;
    @Nullable
    private AirplaneConfig airplane;
    @Nullable
    private String qrcodeUrl;
    @Nullable
    private String logUrl;
    @Nullable
    private String playLogUrl;
    /**
     * A boxed Integer status code, copied as given; null is distinct from any code.
     */
    @Nullable
    private Integer recordStatus;
    /**
     * Kept as raw text; this class does no date parsing or format check.
     */
    @Nullable
    private String createAt;
    @Nullable
    private String updatedAt;

    @Nullable
    public final AirplaneConfig getAirplane() {
        return this.airplane;
    }

    @Nullable
    public final String getCreateAt() {
        return this.createAt;
    }

    @Nullable
    public final Float getDistance() {
        return this.distance;
    }

    @Nullable
    public final Float getDuration() {
        return this.duration;
    }

    @Nullable
    public final String getFlightRecordNo() {
        return this.flightRecordNo;
    }

    @Nullable
    public final Airport getFromAirport() {
        return this.fromAirport;
    }

    @Nullable
    public final Integer getFromPlaceType() {
        return this.fromPlaceType;
    }

    @Nullable
    public final SimplePlace getFromSimplePlace() {
        return this.fromSimplePlace;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final String getLogUrl() {
        return this.logUrl;
    }

    @Nullable
    public final String getPlayLogUrl() {
        return this.playLogUrl;
    }

    @Nullable
    public final String getQrcodeUrl() {
        return this.qrcodeUrl;
    }

    @Nullable
    public final Integer getRecordStatus() {
        return this.recordStatus;
    }

    @Nullable
    public final Airport getToAirport() {
        return this.toAirport;
    }

    @Nullable
    public final Integer getToPlaceType() {
        return this.toPlaceType;
    }

    @Nullable
    public final SimplePlace getToSimplePlace() {
        return this.toSimplePlace;
    }

    @Nullable
    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setAirplane(@Nullable AirplaneConfig airplane) {
        this.airplane = airplane;
    }

    public final void setCreateAt(@Nullable String createAt) {
        this.createAt = createAt;
    }

    public final void setDistance(@Nullable Float distance) {
        this.distance = distance;
    }

    public final void setDuration(@Nullable Float duration) {
        this.duration = duration;
    }

    public final void setFlightRecordNo(@Nullable String flightRecordNo) {
        this.flightRecordNo = flightRecordNo;
    }

    public final void setFromAirport(@Nullable Airport fromAirport) {
        this.fromAirport = fromAirport;
    }

    public final void setFromPlaceType(@Nullable Integer fromPlaceType) {
        this.fromPlaceType = fromPlaceType;
    }

    public final void setFromSimplePlace(@Nullable SimplePlace fromSimplePlace) {
        this.fromSimplePlace = fromSimplePlace;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setLogUrl(@Nullable String logUrl) {
        this.logUrl = logUrl;
    }

    public final void setPlayLogUrl(@Nullable String playLogUrl) {
        this.playLogUrl = playLogUrl;
    }

    public final void setQrcodeUrl(@Nullable String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public final void setRecordStatus(@Nullable Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    public final void setToAirport(@Nullable Airport toAirport) {
        this.toAirport = toAirport;
    }

    public final void setToPlaceType(@Nullable Integer toPlaceType) {
        this.toPlaceType = toPlaceType;
    }

    public final void setToSimplePlace(@Nullable SimplePlace toSimplePlace) {
        this.toSimplePlace = toSimplePlace;
    }

    public final void setUpdatedAt(@Nullable String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }
}
