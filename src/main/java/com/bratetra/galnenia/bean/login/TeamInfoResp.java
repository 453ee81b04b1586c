/*
 * Describes one team entry in a login result; LoginBean holds a list of these, and the class only
 * stores and returns values.
 */
package com.bratetra.galnenia.bean.login;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class TeamInfoResp implements Serializable {
    @Nullable
    private String fullName;
    @Nullable
    private String logoUrl;
    @Nullable
    private String shortName;
    @Nullable
    private String teamCode;
    /**
     * teamId is a primitive long, so an entry with no id set reads as 0 rather than null.
     */
    private long teamId;

    @Nullable
    public final String getFullName() {
        return this.fullName;
    }

    @Nullable
    public final String getLogoUrl() {
        // Returns the logo URL string as stored; nothing here checks its form or loads it.
        return this.logoUrl;
    }

    @Nullable
    public final String getShortName() {
        return this.shortName;
    }

    @Nullable
    public final String getTeamCode() {
        return this.teamCode;
    }

    public final long getTeamId() {
        return this.teamId;
    }

    public final void setFullName(@Nullable String fullName) {
        this.fullName = fullName;
    }

    public final void setLogoUrl(@Nullable String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public final void setShortName(@Nullable String shortName) {
        this.shortName = shortName;
    }

    public final void setTeamCode(@Nullable String teamCode) {
        this.teamCode = teamCode;
    }

    public final void setTeamId(long teamId) {
        this.teamId = teamId;
    }
}
