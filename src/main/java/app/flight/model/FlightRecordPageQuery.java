/*
 * Mutable serializable set of parameters about flight records: a Long flightRecordId, the pn, ps
 * and sortType integers, a nested RequestContext, and userId and userToken strings. Every field is
 * a nullable wrapper that starts null, so a null getter result means the setter was never called
 * or was given null. Nothing here checks or defaults any field, so readers must handle each null
 * themselves.
 */
package app.flight.model;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FlightRecordPageQuery implements Serializable {

    @Nullable
    private Long flightRecordId;

    /**
     * Integer rather than int, so an unset value stays null instead of reading as 0.
     */
    @Nullable
    private Integer pn;

    @Nullable
    private Integer ps;

    /**
     * Stored by reference, so changes made to that context object elsewhere are seen through this
     * query too.
     */
    @Nullable
    private RequestContext requestContext;

    @Nullable
    private Integer sortType;

    @Nullable
    private String userId;

    @Nullable
    private String userToken;

    @Nullable
    public final Long getFlightRecordId() {
        return this.flightRecordId;
    }

    @Nullable
    public final Integer getPn() {
        return this.pn;
    }

    @Nullable
    public final Integer getPs() {
        return this.ps;
    }

    @Nullable
    public final RequestContext getRequestContext() {
        return this.requestContext;
    }

    @Nullable
    public final Integer getSortType() {
        return this.sortType;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getUserToken() {
        return this.userToken;
    }

    public final void setFlightRecordId(@Nullable Long flightRecordId) {
        this.flightRecordId = flightRecordId;
    }

    public final void setPn(@Nullable Integer pn) {
        this.pn = pn;
    }

    public final void setPs(@Nullable Integer ps) {
        this.ps = ps;
    }

    public final void setRequestContext(@Nullable RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public final void setSortType(@Nullable Integer sortType) {
        this.sortType = sortType;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    public final void setUserToken(@Nullable String userToken) {
        this.userToken = userToken;
    }
}
