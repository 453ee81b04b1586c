/*
 * Holds a play's ids, timestamps, start and end points and the route group it belongs to. All
 * fields are nullable and start null. The ids and timestamps have getters only, while startPoint,
 * endPoint and routeCooperate also have setters, so a new instance returns null from
 * getRoutePlayId, getRouteCooperateId, getCreatedAt and getUpdatedAt.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PathPlayBean implements Serializable {
    @Nullable
    private String routePlayId;
    @Nullable
    private String routeCooperateId;
    /**
     * A boxed Long, so unboxing a null return into a long throws NullPointerException.
     */
    @Nullable
    private Long createdAt;
    @Nullable
    private Long updatedAt;
    @Nullable
    private PathPointBean startPoint;
    @Nullable
    private PathPointBean endPoint;
    /**
     * The group here is a PathRouteCooperateBean, not the PathInviteRouteCooperateBean type used
     * by invitation records.
     */
    @Nullable
    private PathRouteCooperateBean routeCooperate;

    public PathPlayBean() {
    }

    @Nullable
    public final Long getCreatedAt() {
        return this.createdAt;
    }

    @Nullable
    public final PathPointBean getEndPoint() {
        return this.endPoint;
    }

    public final void setEndPoint(@Nullable PathPointBean endPoint) {
        this.endPoint = endPoint;
    }

    @Nullable
    public final PathRouteCooperateBean getRouteCooperate() {
        return this.routeCooperate;
    }

    public final void setRouteCooperate(@Nullable PathRouteCooperateBean routeCooperate) {
        this.routeCooperate = routeCooperate;
    }

    @Nullable
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    @Nullable
    public final String getRoutePlayId() {
        return this.routePlayId;
    }

    @Nullable
    public final PathPointBean getStartPoint() {
        return this.startPoint;
    }

    public final void setStartPoint(@Nullable PathPointBean startPoint) {
        this.startPoint = startPoint;
    }

    @Nullable
    public final Long getUpdatedAt() {
        return this.updatedAt;
    }
}
