/*
 * Read-only holder that links a nullable TleData object with a model URL string and two nullable
 * Long update stamps. No setter or constructor assigns these fields, so their values come only
 * from code that writes them reflectively.
 */
package com.bratetra.galnenia.bean.satellite;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class SatelliteConfig implements Serializable {
    @Nullable
    private Long modelUpdatedAt;
    @Nullable
    private String modelUrl;
    @Nullable
    private TleData tleData;
    @Nullable
    private Long tleUpdatedAt;

    @Nullable
    public final Long getModelUpdatedAt() {
        return modelUpdatedAt;
    }

    @Nullable
    public final String getModelUrl() {
        return modelUrl;
    }

    @Nullable
    public final TleData getTleData() {
        return tleData;
    }

    @Nullable
    public final Long getTleUpdatedAt() {
        return tleUpdatedAt;
    }
}
