/*
 * Holds the scale that maps timeline milliseconds to pixels and back. recalculate sets density
 * from 65 dp, derives the zoom bounds from baseWidth, animationTime and duration, then reclamps
 * the scale factor. setScaleFactor and setDensity both rewrite pixelsPerSecond as density times
 * scaleFactor, so these fields stay in step. Duration must be set before recalculate or setOffset,
 * since minScale divides by it and the offset is clamped to it.
 */
package com.bratetra.video.time.line.timeline.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bratetra.galnenia.global.GalneNiaApp;
import app.util.DensityUtil;

public final class TimeLineValue {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final long DEFAULT_TICK = 100L;

    public final float baseWidth;

    public final int maxWidth;

    public long duration;

    public long offset;

    public float maxScale;

    public long animationTime;

    public float minScale;

    public final long tickInterval;

    public final float tickWidth;

    public float pixelsPerSecond;

    public float scaleFactor;

    public long anchor;

    public float density;

    public TimeLineValue() {
        // Pixel width that recalculate uses to fix both zoom limits.
        this.baseWidth = DensityUtil.dp2px(GalneNiaApp.Companion.getContext(), 52.0f);
        this.maxWidth = DensityUtil.getScreenWidth(GalneNiaApp.Companion.getContext());

        this.maxScale = 1.0f;
        this.minScale = 0.5f;
        this.animationTime = 250L;
        this.tickInterval = 100L;
        // One 100 ms tick spans 8 dp, so if 8 dp is 16 px this is 1000 * 16 / 100 = 160.
        this.tickWidth = 1000 * DensityUtil.dp2px(GalneNiaApp.Companion.getContext(), 8.0f) / DEFAULT_TICK;

        this.pixelsPerSecond = 1.0f;
        this.scaleFactor = 1.0f;
        this.anchor = -1L;
        this.density = 1.0f;
    }

    /**
     * Bit 0 of mask marks keepZoom as omitted, so it falls back to false and the scale factor
     * resets to 1 before clamping.
     */
    public static /* synthetic */ void recalculateWithDefaults(TimeLineValue timeLineValue, boolean keepZoom, int mask, Object handler) {
        if ((mask & 1) != 0) {
            keepZoom = false;
        }
        timeLineValue.recalculate(keepZoom);
    }

    /**
     * Bit value 4 of mask marks referenceTime as omitted, so positions are measured from the
     * current offset.
     */
    public static /* synthetic */ float computeXWithDefaults(TimeLineValue timeLineValue, long time, int originX, long referenceTime, int mask, Object handler) {
        if ((mask & 4) != 0) {
            referenceTime = timeLineValue.offset;
        }
        return timeLineValue.computeX(time, originX, referenceTime);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void reset() {
        // Passes true, so the new bounds are computed but the current zoom is kept as far as they
        // allow.
        recalculate(true);
    }

    public final long getDuration() {
        return this.duration;
    }

    public final float getMaxScale() {
        return this.maxScale;
    }

    public final long getTickInterval() {
        return this.tickInterval;
    }

    public final long getAnimationTime() {
        return this.animationTime;
    }

    public final float getMinScale() {
        return this.minScale;
    }

    public final float getTickWidth() {
        return this.tickWidth;
    }

    public final float getPixelsPerSecond() {
        return this.pixelsPerSecond;
    }

    public final float getScaleFactor() {
        return this.scaleFactor;
    }

    public final long getAnchor() {
        return this.anchor;
    }

    public final float getDensity() {
        return this.density;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final long pixelsToTime(float px) {
        // Inverse of timeToPixels, truncated toward zero: 65 px at 130 px/s gives 500 ms.
        return (long) ((px * 1000) / this.pixelsPerSecond);
    }

    public final void recalculate(boolean keepZoom) {
        // Density is set first, so pixelsPerSecond / density below equals the old scaleFactor and
        // the bounds use the new density.
        setDensity(DensityUtil.dp2px(GalneNiaApp.Companion.getContext(), 65.0f));
        // At maxScale, baseWidth pixels span animationTime ms: with baseWidth 104, density 130 and
        // 250 ms, 104000 / 130 / 250 = 3.2.
        this.maxScale = (1000 * this.baseWidth) / this.density / this.animationTime;
        // At minScale, baseWidth pixels span the whole duration; a duration of 0 makes this a
        // float division by zero.
        this.minScale = (1000.0f * this.baseWidth) / ((float) this.duration) / this.density;
        setScaleFactor(keepZoom ? this.pixelsPerSecond / this.density : 1.0f);
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setMaxScale(float maxScale) {
        this.maxScale = maxScale;
    }

    public final void setAnimationTime(long animationTime) {
        this.animationTime = animationTime;
    }

    public final void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public final void setScaleFactor(float scaleFactor) {
        float value = scaleFactor;
        // The lower bound is tested first, so when minScale exceeds maxScale (duration below
        // animationTime), values under minScale get minScale and all others get maxScale.
        if (value < this.minScale) {
            value = this.minScale;
        } else if (value > this.maxScale) {
            value = this.maxScale;
        }
        this.scaleFactor = value;
        this.pixelsPerSecond = this.density * this.scaleFactor;
    }

    public final void setAnchor(long anchor) {
        this.anchor = anchor;
    }

    public final void setDensity(float density) {
        this.density = density;
        this.pixelsPerSecond = this.density * this.scaleFactor;
    }

    // Clamps the offset to [0, duration].
    public final void setOffset(long offset) {
        this.offset = offset >= 0L ? offset > this.duration ? this.duration : offset : 0L;
    }

    public final float computeX(long time, int originX, long referenceTime) {
        // The result is originX plus the pixel distance from referenceTime to time.
        return originX + timeToPixels(time - referenceTime);
    }

    public final float timeToPixels(long timeMs) {
        // Computed in float, so 500 ms at 130 px/s gives 65.0 px, and negative times give negative
        // distances.
        return (timeMs * this.pixelsPerSecond) / 1000;
    }

    public interface TimeLineHost {
        @Nullable
        com.bratetra.video.time.line.timeline.widget.TimeLineValue getTimeLineValue();

        void onStart();

        void onStop();

        void setTimeLineValue(@Nullable com.bratetra.video.time.line.timeline.widget.TimeLineValue timeLineValue);
    }
}
