/*
 * Serializable holder of three nullable strings, location, locationName and locationPicture, each
 * read and replaced through its own getter and setter with no checks.
 */
package com.bratetra.galnenia.bean.discovery;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class Location implements Serializable {
    /**
     * A plain string that this class never parses; any format it follows is set by whoever writes
     * it.
     */
    @Nullable
    private String location;
    @Nullable
    private String locationName;
    @Nullable
    private String locationPicture;

    @Nullable
    public final String getLocation() {
        return this.location;
    }

    @Nullable
    public final String getLocationName() {
        return this.locationName;
    }

    @Nullable
    public final String getLocationPicture() {
        return this.locationPicture;
    }

    public final void setLocation(@Nullable String location) {
        this.location = location;
    }

    public final void setLocationName(@Nullable String locationName) {
        this.locationName = locationName;
    }

    public final void setLocationPicture(@Nullable String locationPicture) {
        this.locationPicture = locationPicture;
    }

}
