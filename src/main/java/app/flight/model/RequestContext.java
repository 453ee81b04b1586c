/*
 * Mutable serializable holder of three strings, cuid, lang and remoteAddr, each nullable and null
 * until set. FlightRecordPageQuery and FlightRecordRequest each hold one of these by reference.
 */
package app.flight.model;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class RequestContext implements Serializable {

    @Nullable
    private String cuid;

    @Nullable
    private String lang;

    /**
     * Stored exactly as given; no address format is checked.
     */
    @Nullable
    private String remoteAddr;

    @Nullable
    public final String getCuid() {
        return this.cuid;
    }

    @Nullable
    public final String getLang() {
        return this.lang;
    }

    @Nullable
    public final String getRemoteAddr() {
        return this.remoteAddr;
    }

    public final void setCuid(@Nullable String cuid) {
        this.cuid = cuid;
    }

    public final void setLang(@Nullable String lang) {
        this.lang = lang;
    }

    public final void setRemoteAddr(@Nullable String remoteAddr) {
        this.remoteAddr = remoteAddr;
    }
}
