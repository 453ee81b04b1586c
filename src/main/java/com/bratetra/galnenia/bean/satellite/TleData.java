/*
 * Read-only pair of nullable strings with no setter or constructor, so both stay null unless
 * written reflectively.
 */
package com.bratetra.galnenia.bean.satellite;

import org.jetbrains.annotations.Nullable;

public final class TleData {
    @Nullable
    private String tleLineOne;
    @Nullable
    private String tleLineTwo;

    @Nullable
    public final String getTleLineOne() {
        return tleLineOne;
    }

    @Nullable
    public final String getTleLineTwo() {
        return tleLineTwo;
    }
}
