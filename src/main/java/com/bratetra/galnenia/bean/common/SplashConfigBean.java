/*
 * Serializable settings holder with a nullable LinkInner, an int splashSkipTime and an
 * activitiesEffectiveTime flag, each read and replaced through plain getters and setters.
 */
package com.bratetra.galnenia.bean.common;

import com.bratetra.galnenia.bean.common_activities.LinkInner;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class SplashConfigBean implements Serializable {
    @Nullable
    private LinkInner sourceInner;
    /**
     * Starts at 4 unless a setter or deserialization replaces it; the setter stores any int,
     * including zero or negatives, without checking.
     */
    private int splashSkipTime = 4;
    private boolean activitiesEffectiveTime;

    public final boolean getActivitiesEffectiveTime() {
        return this.activitiesEffectiveTime;
    }

    @Nullable
    public final LinkInner getSourceInner() {
        return this.sourceInner;
    }

    public final int getSplashSkipTime() {
        return this.splashSkipTime;
    }

    public final void setActivitiesEffectiveTime(boolean activitiesEffectiveTime) {
        this.activitiesEffectiveTime = activitiesEffectiveTime;
    }

    public final void setSourceInner(@Nullable LinkInner sourceInner) {
        this.sourceInner = sourceInner;
    }

    public final void setSplashSkipTime(int splashSkipTime) {
        this.splashSkipTime = splashSkipTime;
    }

}
