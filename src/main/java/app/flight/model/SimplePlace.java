/*
 * Mutable serializable pair of two nullable strings, c and n, each null until its setter runs;
 * FlightSegmentRequest holds one for each end of a segment.
 */
package app.flight.model;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class SimplePlace implements Serializable {

    @Nullable
    private String c;

    @Nullable
    private String n;

    @Nullable
    public final String getC() {
        return this.c;
    }

    @Nullable
    public final String getN() {
        return this.n;
    }

    public final void setC(@Nullable String c) {
        this.c = c;
    }

    public final void setN(@Nullable String n) {
        this.n = n;
    }
}
