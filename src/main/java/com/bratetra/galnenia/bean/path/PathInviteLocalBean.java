/*
 * Bundles an invitation record with the list of location records for that route, both nullable and
 * stored by reference, so a caller keeps the recorded path and its invite together in one
 * serializable object.
 */
package com.bratetra.galnenia.bean.path;

import app.bean.LocationRecord;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class PathInviteLocalBean implements Serializable {
    @Nullable
    private List<LocationRecord> pathList;
    @Nullable
    private PathInviteBean route;

    @Nullable
    public final List<LocationRecord> getPathList() {
        return this.pathList;
    }

    @Nullable
    public final PathInviteBean getRoute() {
        return this.route;
    }

    public final void setPathList(@Nullable List<LocationRecord> pathList) {
        this.pathList = pathList;
    }

    public final void setRoute(@Nullable PathInviteBean route) {
        this.route = route;
    }
}
