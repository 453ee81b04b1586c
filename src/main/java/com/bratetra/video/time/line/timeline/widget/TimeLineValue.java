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
        this.baseWidth = DensityUtil.dp2px(GalneNiaApp.Companion.getContext(), 52.0f);
        this.maxWidth = DensityUtil.getScreenWidth(GalneNiaApp.Companion.getContext());

        this.maxScale = 1.0f;
        this.minScale = 0.5f;
        this.animationTime = 250L;
        this.tickInterval = 100L;
        // Pixels per second when each 100 ms tick is 8dp wide: 16 px per tick gives 160.
        this.tickWidth = 1000 * DensityUtil.dp2px(GalneNiaApp.Companion.getContext(), 8.0f) / DEFAULT_TICK;

        this.pixelsPerSecond = 1.0f;
        this.scaleFactor = 1.0f;
        this.anchor = -1L;
        this.density = 1.0f;
    }

    public static /* synthetic */ void recalculate$default(TimeLineValue timeLineValue, boolean z, int i, Object obj) {
        // Bit 1 marks keepZoom as omitted, so it defaults to false.
        if ((i & 1) != 0) {
            z = false;
        }
        timeLineValue.recalculate(z);
    }

    public static /* synthetic */ float computeX$default(TimeLineValue timeLineValue, long j, int i, long j2, int i2, Object obj) {
        // Bit 4 marks the third argument as omitted, so it falls back to the current offset.
        if ((i2 & 4) != 0) {
            j2 = timeLineValue.offset;
        }
        return timeLineValue.computeX(j, i, j2);
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void reset() {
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
        // Truncates toward zero. At 130 px/s, 65 px gives 500 ms.
        return (long) ((px * 1000) / this.pixelsPerSecond);
    }

    public final void recalculate(boolean keepZoom) {
        // Density is set first because both scale bounds and the keepZoom ratio divide by it.
        setDensity(DensityUtil.dp2px(GalneNiaApp.Companion.getContext(), 65.0f));
        float v = this.baseWidth;
        // Upper bound: at full zoom, animationTime ms spans baseWidth pixels. With density 130
        // px/s, baseWidth 104 and animationTime 250, maxScale is 1000 * 104 / 130 / 250 = 3.2.
        this.maxScale = (1000 * v) / this.density / this.animationTime;
        // Lower bound: the whole duration fits in baseWidth pixels, so setDuration must come
        // before this call.
        this.minScale = (1000.0f * v) / ((float) this.duration) / this.density;
        // After setDensity, pixelsPerSecond / density equals the old scaleFactor, so keepZoom
        // keeps the current zoom, clamped again to the new bounds.
        setScaleFactor(keepZoom ? this.pixelsPerSecond / this.density : 1.0f);
    }

    public final void setDuration(long j) {
        this.duration = j;
    }

    public final void setMaxScale(float f) {
        this.maxScale = f;
    }

    public final void setAnimationTime(long j) {
        this.animationTime = j;
    }

    public final void setMinScale(float f) {
        this.minScale = f;
    }

    public final void setScaleFactor(float f) {
        float value = f;
        if (value < this.minScale) {
            value = this.minScale;
        } else if (value > this.maxScale) {
            value = this.maxScale;
        }
        this.scaleFactor = value;
        // pixelsPerSecond always equals density * scaleFactor after either setter.
        this.pixelsPerSecond = this.density * this.scaleFactor;
    }

    public final void setAnchor(long j) {
        this.anchor = j;
    }

    public final void setDensity(float f) {
        this.density = f;
        this.pixelsPerSecond = this.density * this.scaleFactor;
    }

    // Clamps the offset to [0, duration].
    public final void setOffset(long j) {
        long j2 = 0L;
        this.offset = j >= j2 ? j > this.duration ? this.duration : j : j2;
    }

    public final float computeX(long j, int i, long j3) {
        // The result is origin i plus the pixel distance from reference time j3 to j.
        return i + timeToPixels(j - j3);
    }

    public final float timeToPixels(long timeMs) {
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
