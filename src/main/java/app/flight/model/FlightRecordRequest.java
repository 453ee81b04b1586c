/*
 * Mutable serializable request that names one flight record by a Long id and carries a userId, a
 * userToken and a nested RequestContext; all four fields start null and are set independently of
 * each other.
 */
package app.flight.model;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class FlightRecordRequest implements Serializable {

    /**
     * Boxed Long, so an unset id reads as null, and unboxing it straight into a long would throw
     * NullPointerException.
     */
    @Nullable
    private Long id;

    @Nullable
    private RequestContext requestContext;

    @Nullable
    private String userId;

    @Nullable
    private String userToken;

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final RequestContext getRequestContext() {
        return this.requestContext;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getUserToken() {
        return this.userToken;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setRequestContext(@Nullable RequestContext requestContext) {
        this.requestContext = requestContext;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    public final void setUserToken(@Nullable String userToken) {
        this.userToken = userToken;
    }
}
