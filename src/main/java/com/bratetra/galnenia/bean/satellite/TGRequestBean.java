/*
 * Mutable request holder of two time strings, an Integer step and two text lines, each stored and
 * returned as given. It does not implement Serializable, so Java object serialization of an
 * instance throws NotSerializableException.
 */
package com.bratetra.galnenia.bean.satellite;

import org.jetbrains.annotations.Nullable;

public final class TGRequestBean {
    /**
     * Times are plain strings, and nothing here parses or checks their format.
     */
    @Nullable
    private String endTime;
    @Nullable
    private String startTime;
    /**
     * Step is a boxed Integer, so it is null until set and unboxing it then throws
     * NullPointerException.
     */
    @Nullable
    private Integer step;
    @Nullable
    private String tleLineOne;
    @Nullable
    private String tleLineTwo;


    @Nullable
    public final String getEndTime() {
        return endTime;
    }

    @Nullable
    public final String getStartTime() {
        return startTime;
    }

    @Nullable
    public final Integer getStep() {
        return step;
    }

    @Nullable
    public final String getTleLineOne() {
        return tleLineOne;
    }

    @Nullable
    public final String getTleLineTwo() {
        return tleLineTwo;
    }

    public final void setEndTime(@Nullable String endTime) {
        this.endTime = endTime;
    }

    public final void setStartTime(@Nullable String startTime) {
        this.startTime = startTime;
    }

    public final void setStep(@Nullable Integer step) {
        this.step = step;
    }

    public final void setTleLineOne(@Nullable String tleLineOne) {
        this.tleLineOne = tleLineOne;
    }

    public final void setTleLineTwo(@Nullable String tleLineTwo) {
        this.tleLineTwo = tleLineTwo;
    }
}
