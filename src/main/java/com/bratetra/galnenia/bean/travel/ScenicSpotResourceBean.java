/*
 * Describes one resource as a URL string, a destination list and four nullable Doubles. Setters
 * store values unchanged and getters return them, with no range or length checks on any field.
 */
package com.bratetra.galnenia.bean.travel;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ScenicSpotResourceBean implements Serializable {

    /**
     * No element count is enforced, so a caller reading a fixed index must check the size first.
     * The list reference is stored and returned without copying.
     */
    @Nullable
    private List<Double> destination;
    /**
     * Unboxing a null heading, height, pitch or roll into a double throws NullPointerException.
     */
    @Nullable
    private Double heading;
    @Nullable
    private Double height;
    @Nullable
    private Double pitch;
    @Nullable
    private Double roll;
    @Nullable
    private String url;

    public final void setDestination(@Nullable List<Double> destination) {
        this.destination = destination;
    }

    public final void setHeading(@Nullable Double heading) {
        this.heading = heading;
    }

    public final void setHeight(@Nullable Double height) {
        this.height = height;
    }

    public final void setPitch(@Nullable Double pitch) {
        this.pitch = pitch;
    }

    public final void setRoll(@Nullable Double roll) {
        this.roll = roll;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public final List<Double> getDestination() {
        return this.destination;
    }

    @Nullable
    public final Double getHeading() {
        return this.heading;
    }

    @Nullable
    public final Double getHeight() {
        return this.height;
    }

    @Nullable
    public final Double getPitch() {
        return this.pitch;
    }

    @Nullable
    public final Double getRoll() {
        return this.roll;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }
}
