/*
 * Immutable pair of two non-null strings; the constructor takes t before v, the reverse of the
 * field declaration order, so pass arguments by that signature.
 */
package com.bratetra.galnenia.bean.common;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class TVValuePair implements Serializable {
    @NotNull
    private final String v;
    @NotNull
    private final String t;

    public TVValuePair(@NotNull String t, @NotNull String v) {
        this.t = t;
        this.v = v;
    }

    @NotNull
    public final String getT() {
        return this.t;
    }

    @NotNull
    public final String getV() {
        return this.v;
    }
}
