/*
 * A Handler that limits work in two ways. postDebounced keeps only the newest runnable, cancelling
 * the queued wrapper so that the work runs delayMs after the last call. throttle runs immediately
 * on the calling thread and drops calls made within intervalMs of the last accepted one.
 * pendingRunnable holds the queued wrapper and is cleared just before it runs.
 */
package app.geo;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DebounceHandler extends Handler {
    @Nullable
    public Runnable pendingRunnable;
    public long lastRunTime;

    /**
     * Binds to the calling thread's Looper, so the handler must be created on a thread that has
     * one.
     */
    public DebounceHandler() {
    }

    public DebounceHandler(@Nullable Looper looper) {
        super(looper);
    }

    public DebounceHandler(@Nullable Looper looper, @Nullable Callback callback) {
        super(looper, callback);
    }

    public static final void runPendingAndClear(DebounceHandler handler, Runnable runnable) {
        handler.pendingRunnable = null;
        if (runnable != null) {
            runnable.run();
        }
    }

    public static final void throttleAndRun(DebounceHandler handler, Runnable runnable, long intervalMs) {
        handler.throttle(runnable, intervalMs);
    }

    /** Runs the runnable only if more than intervalMs have passed since the last run. */
    public final void throttle(@Nullable Runnable runnable, long intervalMs) {
        long now = System.currentTimeMillis();
        // lastRunTime starts at 0, so the first call runs. With intervalMs 500 and a run at 1000,
        // a call at 1500 is dropped and one at 1501 runs.
        if (now - this.lastRunTime > intervalMs) {
            this.lastRunTime = now;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /** Cancels any pending post and schedules the runnable after delayMs. */
    public final boolean postDebounced(@Nullable Runnable runnable, long delayMs) {
        Runnable previous = this.pendingRunnable;
        if (previous != null) {
            this.removeCallbacks(previous);
        }

        final Runnable debounced = () -> runPendingAndClear(this, runnable);
        this.pendingRunnable = debounced;
        return this.postDelayed(debounced, delayMs);
    }

    @NotNull
    public final Runnable throttledRunnable(@Nullable Runnable runnable, long intervalMs) {
        return () -> throttleAndRun(this, runnable, intervalMs);
    }

    @Nullable
    public final Runnable cancelPending() {
        Runnable pending = this.pendingRunnable;
        if (pending != null) {
            this.removeCallbacks(pending);
            this.pendingRunnable = null;
        }

        return pending;
    }
}
