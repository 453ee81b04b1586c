/*
 * Turns touches on a RecyclerView into single-tap and long-press callbacks for subclasses without
 * taking the events away from the list. Both touch hooks feed each event into one lazily built
 * GestureDetector. Its listener forwards taps and long presses only while the list is idle. Long
 * press starts disabled on the detector and is re-enabled at each single-finger ACTION_DOWN.
 */
package com.bratetra.video.time.line.timeline.listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * desc:    手势监听
 */
public abstract class OnFrameClickListener extends RecyclerView.SimpleOnItemTouchListener {

    public abstract boolean onScale(@NotNull ScaleGestureDetector detector);

    public abstract boolean onSingleTap(@NotNull MotionEvent e);

    public boolean onFrameLongPress(@NotNull MotionEvent e) {
        return false;
    }

    @NotNull
    public final RecyclerView recyclerView;

    @NotNull
    public final Context context;

    /**
     * Uses LazyThreadSafetyMode.NONE, so there is no locking. The detector is built on the first
     * getGestureDetector call, which comes from touch handling on the thread delivering events.
     */
    @NotNull
    public final Lazy gestureDetectorLazy;

    @NotNull
    public final GestureDetector.SimpleOnGestureListener gestureListener;

    public OnFrameClickListener(@NotNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        this.gestureDetectorLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GestureDetectorFactory());

        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {

            @Override
            public void onLongPress(@Nullable MotionEvent e) {
                super.onLongPress(e);
                // The long press is forwarded only if long press is still enabled, the list is not
                // scrolling, and the event is non-null. The return value of onFrameLongPress is
                // ignored.
                if (getGestureDetector().isLongpressEnabled() && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && e != null) {
                    onFrameLongPress(e);
                }
            }

            @Override
            public boolean onDown(@Nullable MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(@NotNull MotionEvent e) {
                // A tap while the list is dragging or settling is dropped, so touching to stop a
                // fling does not count as a tap.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    return false;
                } else {
                    onSingleTap(e);
                    return false;
                }
            }
        };
    }

    @NotNull
    public final GestureDetector getGestureDetector() {
        return (GestureDetector) gestureDetectorLazy.getValue();
    }


    @Override
    public boolean onInterceptTouchEvent(@NotNull RecyclerView rv, @NotNull MotionEvent e) {
        // Re-enabling at each single-finger down undoes the disabled state the detector is built
        // with, and any disabling from a previous gesture.
        if (e.getAction() == MotionEvent.ACTION_DOWN && e.getPointerCount() == 1) {
            getGestureDetector().setIsLongpressEnabled(true);
        }
        getGestureDetector().onTouchEvent(e);
        // Returning false never intercepts, so the RecyclerView keeps scrolling normally while the
        // detector only observes.
        return false;
    }

    @Override
    public void onTouchEvent(@NotNull RecyclerView rv, @NotNull MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN && e.getPointerCount() == 1) {
            getGestureDetector().setIsLongpressEnabled(true);
        }
        getGestureDetector().onTouchEvent(e);
    }

    private final class GestureDetectorFactory implements Function0<GestureDetector> {

        @Override
        @NotNull
        public final GestureDetector invoke() {
            // The lazy value is created only on first use, after the constructor has assigned
            // gestureListener, so the detector never gets a null listener.
            GestureDetector detector = new GestureDetector(context, gestureListener);
            detector.setIsLongpressEnabled(false);
            return detector;
        }
    }
}
