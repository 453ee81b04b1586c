/*
 * Read-only description of one entry, with nullable name, id and key strings, creation and update
 * Long stamps, and a nested SatelliteConfig that in turn holds a TleData. With no setters, the
 * fields are filled only reflectively.
 */
package com.bratetra.galnenia.bean.satellite;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class SatelliteItem implements Serializable {
    /**
     * To reach the two line strings, a caller must null-check config, then getTleData(), then each
     * line, since every link can be null.
     */
    @Nullable
    private SatelliteConfig config;
    @Nullable
    private Long createdAt;
    @Nullable
    private String name;
    @Nullable
    private String satelliteId;
    @Nullable
    private String satelliteKey;
    @Nullable
    private Long updatedAt;

    @Nullable
    public final SatelliteConfig getConfig() {
        return config;
    }

    @Nullable
    public final Long getCreatedAt() {
        return createdAt;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getSatelliteId() {
        return satelliteId;
    }

    @Nullable
    public final String getSatelliteKey() {
        return satelliteKey;
    }

    @Nullable
    public final Long getUpdatedAt() {
        return updatedAt;
    }
}
