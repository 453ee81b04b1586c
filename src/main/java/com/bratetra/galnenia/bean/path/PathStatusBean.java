/*
 * Holds two int counters and a nullable routeCooperateId in a mutable Serializable bean.
 */
package com.bratetra.galnenia.bean.path;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class PathStatusBean implements Serializable {
    /**
     * Both counters default to 0, and the setters accept any int, including negative values.
     * Callers that need a non-negative count must check it themselves.
     */
    private int inviteUnreadNum;
    private int routeCommmentNum;
    @Nullable
    private String routeCooperateId;

    public final int getInviteUnreadNum() {
        return this.inviteUnreadNum;
    }

    public final int getRouteCommmentNum() {
        return this.routeCommmentNum;
    }

    @Nullable
    public final String getRouteCooperateId() {
        return this.routeCooperateId;
    }

    public final void setInviteUnreadNum(int inviteUnreadNum) {
        this.inviteUnreadNum = inviteUnreadNum;
    }

    public final void setRouteCommmentNum(int routeCommmentNum) {
        this.routeCommmentNum = routeCommmentNum;
    }

    public final void setRouteCooperateId(@Nullable String routeCooperateId) {
        this.routeCooperateId = routeCooperateId;
    }
}
